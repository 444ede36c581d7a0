// Stand-in: a packet.
package net.minecraft.network;

public interface Packet<T> {}
