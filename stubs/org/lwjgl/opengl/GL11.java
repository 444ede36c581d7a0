// Stand-in: LWJGL's OpenGL, drawing nothing.
package org.lwjgl.opengl;

/**
 * Every call does nothing here, unlike OpenGL.
 */
public class GL11 {
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glScalef(float x, float y, float z) {}
    public static void glTranslatef(float x, float y, float z) {}
}
