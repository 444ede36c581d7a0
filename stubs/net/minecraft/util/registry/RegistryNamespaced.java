// Stand-in: a registry.
package net.minecraft.util.registry;

/**
 * A plain HashMap, not the game's registry.
 */
public class RegistryNamespaced<K, V> extends java.util.HashMap<K, V> {
    public java.util.Set<K> func_148742_b() { return keySet(); }
}
