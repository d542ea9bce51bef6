// Stand-in for Minecraft's GuiErrorScreen: shows its two lines.
package net.minecraft.client.gui;

/**
 * There is no cancel button like Minecraft's, so clicks never leave this screen.
 */
public class GuiErrorScreen extends GuiScreen {

    private final String title;
    private final String message;

    public GuiErrorScreen(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, title, field_146294_l / 2, 90, 16777215);
        func_73732_a(field_146289_q, message, field_146294_l / 2, 110, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
