/*
 * Button on the world-selection screen that opens the backup-restore screen for the selected
 * world. On each draw it copies field_146124_l from the screen's private field_146641_z button, so
 * it is usable exactly when that button is. When pressed, it reads the selected index and the
 * world file name by reflection, opens GuiRestoreWorld and cancels the original click event.
 */
package aroma1997.backup.recovery;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiRestoreButton extends GuiButton {

    /**
     * The screen this button was created for; EventListener compares it with the event's screen.
     */
    final GuiSelectWorld gui;

    public GuiRestoreButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText, GuiSelectWorld gui) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
        this.gui = gui;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Refreshed on every draw, so the state follows the screen without any extra event.
        field_146124_l = shouldBeEnabled();
        super.func_146112_a(mc, mouseX, mouseY);
    }

    private boolean shouldBeEnabled() {
        // Reads the private field by reflection and casts it to a button; the field must exist and
        // hold a GuiButton.
        return ((GuiButton) ReflectionHelper.getPrivateValue(GuiSelectWorld.class, gui, "field_146641_z")).field_146124_l;
    }

    void onPressed(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        int world = ReflectionHelper.getPrivateValue(GuiSelectWorld.class, gui, "field_146640_r");
        // With -1 it returns without cancelling, so the click reaches normal handling and no
        // screen opens.
        if (world == -1) {
            return;
        }
        try {
            // Calls the private func_146621_a with the selected index to get the world's file
            // name, which names the backup folder and save folder.
            String worldFileName = (String) ReflectionHelper
                                                            .findMethod(GuiSelectWorld.class, gui, new String[] { "func_146621_a" }, new Class<?>[] { int.class })
                                                            .invoke(gui, world);
            Minecraft.func_71410_x().func_147108_a(new GuiRestoreWorld(worldFileName, gui));
            // Reached only when the screen switch succeeded; after a reflection error the event
            // stays uncancelled.
            event.setCanceled(true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
