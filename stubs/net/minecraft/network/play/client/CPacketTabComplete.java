// Stand-in: a completion request.
package net.minecraft.network.play.client;

public class CPacketTabComplete implements net.minecraft.network.Packet<Object> {
    private final String text;
    /**
     * Drops the target arguments, which the game's packet keeps.
     */
    public CPacketTabComplete(String text, net.minecraft.util.math.BlockPos target, boolean hasTarget) { this.text = text; }
    @Override public String toString() { return "tab complete " + text; }
}
