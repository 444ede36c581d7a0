/*
 * Reads player names from the connection, item and block ids from the registries, and sends typed
 * text to the server as a completion packet; with no connection, players gives an empty list and
 * request sends nothing.
 */
package sydefen.commandicons;

import static java.util.stream.Collectors.toList;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.CPacketTabComplete;
import net.minecraft.util.ResourceLocation;

/** What completion takes from the game: players, item and block ids, and the server. */
final class LegacyCompletionBackend {
    private static NetHandlerPlayClient connection() { return Minecraft.func_71410_x().func_147114_u(); }

    static List<String> players() {
        return connection() == null ? new ArrayList<>() : connection().func_175106_d().stream().map(p -> p.func_178845_a().getName()).collect(toList());
    }
    static List<String> items() { return paths(net.minecraft.item.Item.field_150901_e.func_148742_b()); }
    static List<String> blocks() { return paths(net.minecraft.block.Block.field_149771_c.func_148742_b()); }
    /**
     * Sorted paths without the namespace: minecraft:diamond_sword lists as diamond_sword.
     */
    private static List<String> paths(Set<ResourceLocation> keys) { return keys.stream().map(ResourceLocation::func_110623_a).sorted().collect(toList()); }
    static void request(String text) { if (connection() != null) connection().func_147297_a(new CPacketTabComplete(text, null, false)); }
}
