// Stand-in: the loader's mark of a mod.
package net.minecraftforge.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    boolean clientSideOnly();
}
