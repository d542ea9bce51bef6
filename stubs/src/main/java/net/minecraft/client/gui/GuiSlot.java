// Stand-in for Minecraft's GuiSlot: a scrolling list of entries between top and bottom.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiSlot {

    protected final Minecraft mc;
    protected final int width;
    protected final int top;
    protected final int bottom;
    protected final int field_148149_f;
    private int scrollUpButtonID;
    private int scrollDownButtonID;
    private int amountScrolled;

    public GuiSlot(Minecraft mcIn, int width, int height, int topIn, int bottomIn, int slotHeightIn) {
        mc = mcIn;
        this.width = width;
        top = topIn;
        bottom = bottomIn;
        field_148149_f = slotHeightIn;
    }

    protected abstract int func_148127_b();

    protected abstract void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

    protected abstract boolean func_148131_a(int slotIndex);

    protected int func_148138_e() {
        return func_148127_b() * field_148149_f;
    }

    protected abstract void func_148123_a();

    protected abstract void func_180791_a(int entryID, int x, int y, int height, int mouseX, int mouseY);

    public void func_148134_d(int scrollUpButtonID, int scrollDownButtonID) {
        this.scrollUpButtonID = scrollUpButtonID;
        this.scrollDownButtonID = scrollDownButtonID;
    }

    public void func_148147_a(GuiButton button) {
        if (button.field_146127_k == scrollUpButtonID) {
            amountScrolled -= field_148149_f;
        } else if (button.field_146127_k == scrollDownButtonID) {
            amountScrolled += field_148149_f;
        }
        amountScrolled = Math.max(0, Math.min(amountScrolled, func_148138_e() - (bottom - top - 4)));
    }

    /**
     * Hands a pending click inside the list to the entry under it, even past the last entry.
     */
    public void func_178039_p() {
        int y = mc.mouseY - top - 4 + amountScrolled;
        if (mc.mouseY >= top && mc.mouseY < bottom && y >= 0) {
            // Minecraft's GuiSlot calls this only for an index below the entry count and a click
            // within the list's width; here x is ignored and any index goes through.
            func_148144_a(y / field_148149_f, false, mc.mouseX, mc.mouseY);
        }
    }

    /**
     * Draws each entry that is in view; a selected one is marked with "*".
     */
    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        func_148123_a();
        int x = width / 2 - 110;
        for (int i = 0; i < func_148127_b(); i++) {
            int y = top + 4 + i * field_148149_f - amountScrolled;
            if (y >= top && y + field_148149_f <= bottom) {
                if (func_148131_a(i)) {
                    mc.field_71466_p.func_175063_a("*", x - 8, y, 16777215);
                }
                func_180791_a(i, x, y, field_148149_f - 4, mouseX, mouseY);
            }
        }
    }
}
