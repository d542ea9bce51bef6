/*
 * Screen that lists the backups of one world and lets the player restore or delete one. The
 * constructor reads backupstore.txt into the sorted info list. The slot list selects an index into
 * currentSelected. The restore and delete buttons store an Action and open a yes/no dialog, whose
 * answer comes back to func_73878_a, which acts on currentSelected. A restore moves the current
 * save aside to a free "_old" name and unzips the backup into the saves folder. A delete removes
 * the archive, prunes empty folders above it and rewrites the store.
 */
package aroma1997.backup.recovery;

import aroma1997.backup.AromaBackup;
import aroma1997.backup.BackupInformation;
import aroma1997.core.coremod.CoreMod;
import aroma1997.core.coremod.MCPNames;
import aroma1997.core.log.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiErrorScreen;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Level;

@SideOnly(Side.CLIENT)
public class GuiRestoreWorld extends GuiScreen {

    /**
     * Default pattern and locale, shared by all instances and used only while drawing list
     * entries.
     */
    private static final DateFormat dateFormatter = new SimpleDateFormat();

    private final String worldName;
    /**
     * Kept sorted by load and save; indices from the slot list refer to this order.
     */
    private final ArrayList<BackupInformation> info = new ArrayList<BackupInformation>();
    private final GuiSelectWorld parent;
    private String title;
    /**
     * Index into info, or -1 when nothing is selected; every screen init resets it.
     */
    public int currentSelected = -1;
    public GuiButton buttonRestore;
    private GuiButton buttonDelete;
    private List list;
    private File backupStore;
    /**
     * Set before the confirmation dialog opens and read once the answer arrives, then reset to
     * NONE.
     */
    private Action action = Action.NONE;
    private static final File mcdir = CoreMod.mcLocation;

    public GuiRestoreWorld(String worldName, GuiSelectWorld parent) {
        this.worldName = worldName;
        this.parent = parent;
        // Backups of the world are tracked in backupstore.txt inside a folder named after the
        // world under the configured backup location.
        backupStore = new File(aroma1997.backup.Config.instance.location + "/" + worldName + "/backupstore.txt");
        load();
    }

    private void load() {
        // A missing store leaves the list empty, so the screen shows no entries and the restore
        // and delete buttons stay disabled.
        if (!backupStore.exists()) {
            info.clear();
            AromaBackup.instance.logger.log(Level.INFO, "Could not find backupstore.txt file.");
            AromaBackup.instance.logger.log(Level.INFO, "It will be created, when the first backup is done.");
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(backupStore));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        reader.close();
                        // Sorting relies on BackupInformation being Comparable and happens only
                        // once the whole file has been read.
                        Collections.sort(info);
                        return;
                    }
                    // Each line of the file becomes one entry, parsed by loadFromString.
                    info.add(BackupInformation.loadFromString(line));
                }
            } catch (IOException e) {
                // After a read error the entries already read are kept, unsorted.
                e.printStackTrace();
            }
        }
    }

    private void save() {
        // Sorts so the file is written in the same order the screen shows.
        Collections.sort(info);
        try (FileWriter wr = new FileWriter(backupStore)) {
            BackupInformation binfo;
            for (int i = 0; i < info.size(); i++) {
                binfo = info.get(i);
                // Entries whose exists() returns false are left out of the file, so stale entries
                // drop out on the next save.
                if (binfo.exists()) {
                    wr.write(binfo.toString() + "\r\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an index into info; the caller passes currentSelected.
     */
    private void loadBackup(int id) throws IOException {
        File oldWorld = new File(mcdir, "saves/" + worldName);
        File file;
        // Appends "_old" until a free name is found: if saves/World_old already exists, the next
        // try is World_old_old, and so on.
        for (file = new File(mcdir, "saves/" + worldName + "_old"); file.exists(); file = new File(file.getCanonicalPath() + "_old"))
            ;
        // A failed rename counts as an error only if the save still exists; a world with no save
        // folder is restored without one.
        if (!oldWorld.renameTo(file) && oldWorld.exists()) {
            throw new IOException("Could not move " + oldWorld + " to " + file);
        }
        // Extracts into saves, so the archive's top-level folder decides which save folder
        // receives the files.
        unZip(info.get(id).getFile().getCanonicalPath(), mcdir.getCanonicalPath() + "/saves");
        // The parent screen is shown before func_73878_a shows it again.
        Minecraft.func_71410_x().func_147108_a(parent);
    }

    /**
     * Extracts an archive in two passes. The first pass creates directory entries and collects
     * file entries. The second pass writes the files. Every target path goes through entryFile, so
     * nothing is written outside the target folder.
     */
    private static void unZip(String sourceFileString, String targetFolderString) throws IOException {
        ZipFile zip = new ZipFile(sourceFileString);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            LinkedList<ZipEntry> zipFiles = new LinkedList<ZipEntry>();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Anything under additionalfiles is skipped and not restored into the saves
                // folder.
                if (entry.getName().startsWith("additionalfiles")) {
                    continue;
                }
                if (entry.isDirectory()) {
                    // Assume directories are stored parents first then children.
                    entryFile(targetFolderString, entry).mkdir();
                } else {
                    zipFiles.add(entry);
                }
            }

            for (ZipEntry entry : zipFiles) {
                File target = entryFile(targetFolderString, entry);
                InputStream in = zip.getInputStream(entry);
                File dir = target.getParentFile();
                // Parent folders are created here because a file entry may come without its own
                // directory entries.
                dir.mkdirs();
                OutputStream out = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                int len;

                try {
                    while ((len = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                    out.close();
                }
            }
        } finally {
            zip.close();
        }
    }

    /**
     * Maps an entry to a file under the target folder and rejects any path whose canonical form
     * leaves it. With target /mc/saves, the entry World/level.dat gives /mc/saves/World/level.dat
     * and passes. The entry ../x gives /mc/x and throws. /mc/saves2/a also throws, because the
     * prefix check includes the separator.
     */
    private static File entryFile(String targetFolderString, ZipEntry entry) throws IOException {
        String base = new File(targetFolderString).getCanonicalPath();
        File file = new File(targetFolderString + "/" + entry.getName());
        String path = file.getCanonicalPath();
        if (!path.equals(base) && !path.startsWith(base + File.separator)) {
            throw new IOException("Zip entry is outside of the target folder: " + entry.getName());
        }
        return file;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The title embeds the world name through the selectBackup.select format key.
        title = StatCollector.func_74837_a("aromabackuprecovery:selectBackup.select", new Object[] { worldName });
        list = new List(this.field_146297_k);
        list.func_148134_d(4, 5);
        this.field_146292_n
                              .add(this.buttonRestore = new GuiButton(1, this.field_146294_l / 2 - 154, this.field_146295_m - 52, 308, 20,
                                                                                            StatCollector.func_74838_a("aromabackuprecovery:selectBackup.select")));
        this.field_146292_n
                              .add(this.buttonDelete = new GuiButton(2, this.field_146294_l / 2 - 154, this.field_146295_m - 28, 150, 20, StatCollector
                                                                                            .func_74838_a("selectWorld.delete")));
        this.field_146292_n
                              .add(new GuiButton(0, this.field_146294_l / 2 + 82, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("gui.cancel",
                                                                                            new Object[0])));
        this.field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 + 4, this.field_146295_m - 28, 72, 20,
                                                                                            I18n.func_135052_a("selectWorld.recreate", new Object[0])));
        // Restore and delete start unusable and are enabled only when a valid slot is clicked,
        // since each re-init clears the selection.
        this.buttonRestore.field_146124_l = false;
        this.buttonDelete.field_146124_l = false;
        currentSelected = -1;
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // The list gets input after the screen's own handling.
        list.func_178039_p();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Buttons are dispatched by id only while field_146124_l is set; otherwise the click goes
        // to the superclass.
        if (button.field_146124_l) {
            if (button.field_146127_k == 2) {
                action = Action.DELETE;
                // The dialog reports back through func_73878_a with this screen as its parent.
                this.field_146297_k.func_147108_a(getGuiYesNo());
            } else if (button.field_146127_k == 1) {
                action = Action.RESTORE;
                this.field_146297_k.func_147108_a(getGuiYesNo());
            } else if (button.field_146127_k == 0) {
                this.field_146297_k.func_147108_a(this.parent);
            } else if (button.field_146127_k == 7) {
                try {
                    ReflectionHelper
                                            .findMethod(GuiSelectWorld.class, parent, new String[] { MCPNames.method("func_146284_a") },
                                                                                  new Class<?>[] { GuiButton.class }).invoke(parent, button);
                } catch (Throwable t) {
                    LogHelper.logException("Could not re-create World...", t);
                }
            } else {
                // Other ids go to the slot list.
                list.func_148147_a(button);
            }
        } else {
            super.func_146284_a(button);
        }
    }

    @Override
    public void func_73878_a(boolean result, int id) {
        // A negative answer goes straight back to this screen and leaves action set; only a
        // positive answer resets it to NONE.
        if (result) {
            switch (action) {
                case DELETE:
                    // Uses the index selected before the dialog opened; the list has not changed
                    // since.
                    BackupInformation backupInfo = info.get(currentSelected);
                    File file = backupInfo.getFile();
                    if (file.delete()) {
                        File dir = file.getParentFile();
                        // Walks upward, deleting each folder that is empty, and stops at the first
                        // folder that still has contents or cannot be listed.
                        while (dir.list() != null && dir.list().length == 0) {
                            dir.delete();
                            dir = dir.getParentFile();
                        }
                    }
                    // The entry is removed even if the file deletion failed, and save then writes
                    // only entries that still exist.
                    info.remove(backupInfo);
                    save();
                    // Showing this screen again re-runs init, which clears the selection and
                    // disables the buttons.
                    this.field_146297_k.func_147108_a(this);
                    break;
                case RESTORE:
                    try {
                        loadBackup(currentSelected);
                        this.field_146297_k.func_147108_a(this.parent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Any IOException from moving the old save or extracting shows an error
                        // screen; files already moved or extracted stay as they are.
                        this.field_146297_k.func_147108_a(new GuiErrorScreen(StatCollector.func_74838_a("aromabackuprecovery:restoreBackup.error.1"), StatCollector
                                                                                              .func_74838_a("aromabackuprecovery:restoreBackup.error.2")));
                    }
                    break;
                default:
                    this.field_146297_k.func_147108_a(this);
                    break;
            }
            action = Action.NONE;
        } else {
            this.field_146297_k.func_147108_a(this);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        list.func_148128_a(mouseX, mouseY, partialTicks);
        // The title is drawn centered, 20 units from the top.
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 20, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    public GuiScreen getGuiYesNo() {
        // Reads the selected entry before looking at action, so currentSelected must be a valid
        // index into info when this is called.
        BackupInformation backupInfo = info.get(currentSelected);
        GuiYesNo yesNo = null;
        switch (action) {
            // With NONE no dialog is built and null is returned.
            case NONE:
                break;
            case DELETE:
                yesNo = new GuiYesNo(this, StatCollector.func_74838_a("aromabackuprecovery:deleteBackup.question"), StatCollector
                                                      .func_74837_a("aromabackuprecovery:deleteBackup.info", new Object[] { backupInfo.getFile().getName() }),
                                                                                      StatCollector.func_74838_a("selectWorld.deleteButton"), StatCollector
                                                                                                            .func_74838_a("gui.cancel"), 0);
                break;
            case RESTORE:
                yesNo = new GuiYesNo(this, StatCollector.func_74838_a("aromabackuprecovery:restoreBackup.question"), StatCollector
                                                      .func_74837_a("aromabackuprecovery:restoreBackup.info", new Object[] { worldName, worldName + "_old" }),
                                                                                      StatCollector.func_74838_a("aromabackuprecovery:selectBackup.select"), StatCollector.func_74838_a("gui.cancel"), 0);
        }
        return yesNo;
    }

    @SideOnly(Side.CLIENT)
    class List extends GuiSlot {
        public List(Minecraft mcIn) {
            super(mcIn, GuiRestoreWorld.this.field_146294_l, GuiRestoreWorld.this.field_146295_m, 32, GuiRestoreWorld.this.field_146295_m - 64, 24);
        }

        @Override
        protected int func_148127_b() {
            return GuiRestoreWorld.this.info.size();
        }

        @Override
        protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            // The index is stored even when out of range, but the buttons are enabled only for 0
            // to size - 1.
            GuiRestoreWorld.this.currentSelected = slotIndex;
            boolean validSlot = GuiRestoreWorld.this.currentSelected >= 0 && GuiRestoreWorld.this.currentSelected < this.func_148127_b();
            GuiRestoreWorld.this.buttonRestore.field_146124_l = validSlot;
            GuiRestoreWorld.this.buttonDelete.field_146124_l = validSlot;
        }

        @Override
        protected boolean func_148131_a(int slotIndex) {
            return slotIndex == GuiRestoreWorld.this.currentSelected;
        }

        @Override
        protected int func_148138_e() {
            // Scrollable content height grows linearly with the number of entries.
            return GuiRestoreWorld.this.info.size() * this.field_148149_f;
        }

        @Override
        protected void func_148123_a() {
            GuiRestoreWorld.this.func_146276_q_();
        }

        @Override
        protected void func_180791_a(int entryID, int x, int y, int height, int mouseX, int mouseY) {
            BackupInformation backupInfo = GuiRestoreWorld.this.info.get(entryID);
            // The first line shows the world from the backup entry and its date, formatted with
            // the shared formatter.
            String name = StatCollector.func_74837_a("aromabackuprecovery:selectBackup.name",
                                                                                  new Object[] { backupInfo.world, GuiRestoreWorld.dateFormatter.format(backupInfo.getDate()) });
            GuiRestoreWorld.this.func_73731_b(GuiRestoreWorld.this.field_146289_q, name, x + 2, y, 16777215);
            // The second line, 12 units lower, shows the archive's file name.
            GuiRestoreWorld.this.func_73731_b(GuiRestoreWorld.this.field_146289_q, backupInfo.getFile().getName(), x + 2, y + 12, 8421504);
        }
    }

    java.util.List<GuiButton> getButtonList() {
        // Exposes the screen's own button list, not a copy.
        return this.field_146292_n;
    }

    private static enum Action {
        NONE,
        RESTORE,
        DELETE,
    }

}
