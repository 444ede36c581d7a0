package sydefen.commandicons;

import java.lang.reflect.Field;

import net.minecraft.client.gui.GuiChat;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** The mod's start: puts the scaled chat in place of the game's. */
@Mod(modid = "commandicons", clientSideOnly = true)
public final class CommandIcons {
    /**
     * Preferences are read once here; later edits to the file count only after another load.
     */
    public CommandIcons() { ClientPreferences.load(); MinecraftForge.EVENT_BUS.register(this); }

    @SubscribeEvent public void onGuiOpen(GuiOpenEvent event) throws ReflectiveOperationException {
        // Only the plain chat: a subclass belongs to another mod.
        if (event.getGui() == null || event.getGui().getClass() != GuiChat.class) return;
        // The replacement starts with the text the game's chat was built with; that field is
        // private, hence setAccessible.
        Field initial = GuiChat.class.getDeclaredField("field_146409_v");
        initial.setAccessible(true);
        event.setGui(new ScaledGuiChat((String) initial.get(event.getGui())));
    }
}
