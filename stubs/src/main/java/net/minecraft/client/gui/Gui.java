// Stand-in for Minecraft's Gui: draws strings through the stand-in FontRenderer.
package net.minecraft.client.gui;

public class Gui {

    /**
     * Draws the string centred on x.
     */
    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        // Uses 3 px per character; Minecraft measures the string.
        fontRendererIn.func_175063_a(text, x - text.length() * 3, y, color);
    }

    public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, x, y, color);
    }
}
