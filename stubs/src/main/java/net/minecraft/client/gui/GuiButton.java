// Stand-in for Minecraft's GuiButton; drawn as its label, size and state at its position.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146120_f;
    public int field_146121_g;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public int field_146127_k;
    public boolean field_146124_l = true;

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        field_146127_k = buttonId;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = widthIn;
        field_146121_g = heightIn;
        field_146126_j = buttonText;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        String state = field_146124_l ? "" : " disabled";
        mc.field_71466_p.func_175063_a("[" + field_146126_j + "] " + field_146120_f + "x" + field_146121_g + state, field_146128_h, field_146129_i, 14737632);
    }

    /**
     * Whether a click there presses this button.
     */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // Minecraft's check also requires the button to be visible, which this stub lacks.
        return field_146124_l && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f
                && mouseY < field_146129_i + field_146121_g;
    }
}
