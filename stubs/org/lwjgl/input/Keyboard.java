// Stand-in: LWJGL's keyboard, the keys held.
package org.lwjgl.input;

public class Keyboard {
    public static final java.util.Set<Integer> held = new java.util.HashSet<>();
    public static boolean isKeyDown(int key) { return held.contains(key); }
}
