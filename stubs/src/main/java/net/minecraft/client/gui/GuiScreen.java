// Stand-in for Minecraft's GuiScreen with Forge's events.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui {

    protected Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    /**
     * Sets the screen up anew: its game, its size and its buttons.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        // Forge first posts a cancellable Pre event that can skip clearing and func_73866_w_; here
        // only Post is posted.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /**
     * Presses the button under the pending click, unless a handler of the Pre event cancels it.
     */
    public void func_146274_d() throws IOException {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, field_146297_k.mouseX, field_146297_k.mouseY)) {
                // Forge presses the event's button, which a handler may change, and then posts
                // Post; this stub does neither.
                if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, field_146292_n))) {
                    func_146284_a(button);
                }
                return;
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /**
     * The answer of a GuiYesNo that this screen opened.
     */
    public void func_73878_a(boolean result, int id) {
    }

    /**
     * Draws the dirt background, which has no text to show.
     */
    public void func_146276_q_() {
    }
}
