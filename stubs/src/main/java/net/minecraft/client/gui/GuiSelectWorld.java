// Stand-in for Minecraft's world selection screen: lists the folders in <game folder>/saves, read anew each time it is shown.
package net.minecraft.client.gui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class GuiSelectWorld extends GuiScreen {

    private final List<String> worlds = new ArrayList<String>();
    /**
     * The selected world's index, -1 for none.
     */
    private int field_146640_r = -1;
    /**
     * The play button, enabled only while a world is selected.
     */
    private GuiButton field_146641_z;
    private GuiSlot list;

    @Override
    public void func_73866_w_() {
        worlds.clear();
        File[] folders = new File(field_146297_k.field_71412_D, "saves").listFiles(File::isDirectory);
        for (File folder : folders == null ? new File[0] : folders) {
            worlds.add(folder.getName());
        }
        Collections.sort(worlds);
        field_146640_r = -1;
        list = new WorldList(field_146297_k);
        field_146292_n.add(field_146641_z = new GuiButton(1, field_146294_l / 2 - 154, field_146295_m - 52, 150, 20, I18n.func_135052_a("selectWorld.select")));
        // Minecraft's screen also adds create, rename, delete and cancel buttons and starts
        // Re-Create disabled; here Re-Create is enabled from the start.
        field_146292_n.add(new GuiButton(7, field_146294_l / 2 + 4, field_146295_m - 28, 72, 20, I18n.func_135052_a("selectWorld.recreate")));
        field_146641_z.field_146124_l = false;
    }

    private String func_146621_a(int index) {
        return worlds.get(index);
    }

    /**
     * Re-creating a world is the game's own work, so the stand-in only says which world it would re-create.
     */
    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 7 && field_146640_r >= 0) {
            System.out.println("Re-create world " + func_146621_a(field_146640_r));
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        list.func_178039_p();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        list.func_148128_a(mouseX, mouseY, partialTicks);
        func_73732_a(field_146289_q, I18n.func_135052_a("selectWorld.title"), field_146294_l / 2, 20, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    class WorldList extends GuiSlot {

        WorldList(Minecraft mcIn) {
            super(mcIn, field_146294_l, field_146295_m, 32, field_146295_m - 64, 36);
        }

        @Override
        protected int func_148127_b() {
            return worlds.size();
        }

        @Override
        protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            field_146640_r = slotIndex < worlds.size() ? slotIndex : -1;
            // Only the play button follows the selection here; Minecraft's also enables delete,
            // rename and re-create, and a double click plays the world.
            field_146641_z.field_146124_l = field_146640_r >= 0;
        }

        @Override
        protected boolean func_148131_a(int slotIndex) {
            return slotIndex == field_146640_r;
        }

        @Override
        protected void func_148123_a() {
            func_146276_q_();
        }

        @Override
        protected void func_180791_a(int entryID, int x, int y, int height, int mouseX, int mouseY) {
            func_73731_b(field_146289_q, worlds.get(entryID), x + 2, y + 1, 16777215);
        }
    }
}
