// Stand-in: the server connection, keeping and printing what is sent; no server answers.
package net.minecraft.client.network;

import java.util.*;
import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
    private final List<NetworkPlayerInfo> players = new ArrayList<>();
    public final List<Packet<?>> sent = new ArrayList<>();
    public List<NetworkPlayerInfo> func_175106_d() { return players; }
    public void func_147297_a(Packet<?> packet) { sent.add(packet); System.out.println("send " + packet); }
}
