// Stand-in: LWJGL's mouse, in window pixels from the bottom left.
package org.lwjgl.input;

public class Mouse {
    public static int x, y, wheel;
    public static int getX() { return x; }
    public static int getY() { return y; }
    public static int getEventX() { return x; }
    public static int getEventY() { return y; }
    public static int getEventDWheel() { return wheel; }
}
