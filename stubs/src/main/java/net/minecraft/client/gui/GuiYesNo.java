// Stand-in for Minecraft's GuiYesNo: asks a question and hands the answer back to the screen that asked.
package net.minecraft.client.gui;

public class GuiYesNo extends GuiScreen {

    private final GuiScreen parentScreen;
    private final String messageLine1;
    private final String messageLine2;
    private final String confirmButtonText;
    private final String cancelButtonText;
    private final int parentButtonClickedId;

    public GuiYesNo(GuiScreen parent, String line1, String line2, String confirm, String cancel, int id) {
        parentScreen = parent;
        messageLine1 = line1;
        messageLine2 = line2;
        confirmButtonText = confirm;
        cancelButtonText = cancel;
        parentButtonClickedId = id;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, confirmButtonText));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m / 6 + 96, 150, 20, cancelButtonText));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        parentScreen.func_73878_a(button.field_146127_k == 0, parentButtonClickedId);
    }

    /**
     * Unlike Minecraft's GuiYesNo, this draws no darkened background first, and it draws the
     * second message line without wrapping it to the screen's width.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, messageLine1, field_146294_l / 2, 70, 16777215);
        func_73732_a(field_146289_q, messageLine2, field_146294_l / 2, 90, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
