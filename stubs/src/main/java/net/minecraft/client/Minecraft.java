// Stand-in for Minecraft 1.8.8's client: the one game, which shows one screen at a time.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft {

    private static final Minecraft field_71432_P = new Minecraft();
    /**
     * The game folder.
     */
    public File field_71412_D;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    /**
     * Where the pending mouse click is, as the start hands it in.
     */
    public int mouseX, mouseY;

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    /**
     * Shows the screen at the game's default scaled size, 427x240.
     */
    public void func_147108_a(GuiScreen screen) {
        // A null screen throws here; Minecraft shows the main menu instead when no world is
        // loaded.
        field_71462_r = screen;
        screen.func_146280_a(this, 427, 240);
    }
}
