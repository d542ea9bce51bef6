// Stand-in renderer: there is no window, and each string drawn is written to standard output with its position.
package net.minecraft.client.gui;

public class FontRenderer {

    public int func_175063_a(String text, float x, float y, int color) {
        System.out.println(text + " @ " + (int) x + "," + (int) y);
        // Always 0; Minecraft returns the x where drawing ended.
        return 0;
    }
}
