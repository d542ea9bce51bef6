/*
 * Listens on both event buses and works only on the world-selection screen. When the screen builds
 * its buttons, the listener removes the button with id 7 and puts a restore button in its slot.
 * When a button is clicked, the click goes to onPressed only if it is a restore button belonging
 * to the current screen.
 */
package aroma1997.backup.recovery;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EventListener {

    public EventListener() {
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void initGui(GuiScreenEvent.InitGuiEvent.Post event) {
        // An exact class match is required, so subclasses of GuiSelectWorld are left untouched.
        if (event.gui != null && event.gui.getClass().equals(GuiSelectWorld.class)) {
            GuiButton recreateButton = null;
            for (GuiButton button : event.buttonList) {
                // The whole list is scanned, so if several buttons carry id 7, only the last one
                // found is removed.
                if (button.field_146127_k == 7) {
                    recreateButton = button;
                }
            }
            if (recreateButton != null) {
                event.buttonList.remove(recreateButton);
            }
            // Uses id 50, at width/2 + 4 and height - 28 with size 72 by 20, so it sits in the
            // place of the removed id 7 button; on a 400-wide screen x is 204.
            event.buttonList.add(new GuiRestoreButton(50, event.gui.field_146294_l / 2 + 4, event.gui.field_146295_m - 28, 72, 20, StatCollector.func_74838_a("aromabackuprecovery:button.recover"), (GuiSelectWorld) event.gui));
        }
    }

    @SubscribeEvent
    public void actionPerformed(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        if (event.button != null && event.button instanceof GuiRestoreButton) {
            // Guards against a stale button from an earlier screen instance still being in the
            // list.
            if (event.gui == ((GuiRestoreButton) event.button).gui) {
                ((GuiRestoreButton) event.button).onPressed(event);
            }
        }
    }

}
