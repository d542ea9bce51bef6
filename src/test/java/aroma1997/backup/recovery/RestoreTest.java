/*
 * Drives the recovery screen through clicks on one game started for the whole class. Before each
 * test, saves is reset to the single world World and backups is emptied. open selects World and
 * presses Recover; restoreFirst then picks the first backup, presses Restore and answers yes.
 * Tests check the printed text, the current screen and the files left on disk.
 */
package aroma1997.backup.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSelectWorld;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Clicks: the world at 213,41 and Recover at 220,215 on the selection screen; on the restore
 * screen the first backup at 213,40, Restore at 100,195, Delete at 100,220, Re-create at 250,220,
 * Cancel at 300,220; on the yes/no screen yes at 100,145 and no at 300,145.
 */
public class RestoreTest {

    @BeforeClass
    public static void start() throws Exception {
        Game.start(null);
    }

    @Before
    public void onlyTheWorld() throws IOException {
        // backups is created first because Files.walk throws on a missing folder, as it would
        // before the first test; saves already exists from the start.
        new File(Game.dir, "backups").mkdirs();
        for (String folder : new String[] { "saves", "backups" }) {
            // Reverse order visits children before their folder, since File.delete cannot remove a
            // non-empty folder; failed deletes are ignored.
            Files.walk(new File(Game.dir, folder).toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        Game.write("saves/World/level.dat", "now");
    }

    /**
     * Zips the entries, each holding its own name, to backups/World/zip and adds it to the index.
     */
    private static void backup(String zip, String date, String... entries) throws IOException {
        File file = new File(Game.dir, "backups/World/" + zip);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                // Each entry's content is its own name, so a restored file's text shows which
                // entry it came from.
                out.write(entry.getBytes());
            }
        }
        index("World;" + date + ";World/" + zip);
    }

    private static void index(String line) throws IOException {
        Files.write(new File(Game.dir, "backups/World/backupstore.txt").toPath(), (line + "\n").getBytes(), StandardOpenOption.CREATE,
                StandardOpenOption.APPEND);
    }

    private static String open() throws IOException {
        // A freshly shown GuiSelectWorld re-lists saves and clears the selection, so open always
        // starts with nothing selected.
        Minecraft.func_71410_x().func_147108_a(new GuiSelectWorld());
        Game.click(213, 41);
        return Game.click(220, 215);
    }

    private static String restoreFirst() throws IOException {
        open();
        Game.click(213, 40);
        Game.click(100, 195);
        return Game.click(100, 145);
    }

    @Test
    public void recoverOpensRestoreScreenOfSelectedWorldOnly() throws IOException {
        Minecraft.func_71410_x().func_147108_a(new GuiSelectWorld());
        // Without a selected world Recover is disabled, so this click must leave the selection
        // screen current.
        Game.click(220, 215);
        assertTrue(Game.screen() instanceof GuiSelectWorld);
        assertTrue(open().contains("Restore World @"));
        assertTrue(Game.screen() instanceof GuiRestoreWorld);
    }

    @Test
    public void listShowsBackupsByDate() throws IOException {
        backup("new.zip", "2026-02-01 00:00:00", "World/level.dat");
        backup("old.zip", "2026-01-01 00:00:00", "World/level.dat");
        // The expected text uses the same locale-dependent default SimpleDateFormat, so the test
        // holds in any locale; month 0 is January.
        String date = new SimpleDateFormat().format(new GregorianCalendar(2026, 0, 1).getTime());
        String shown = open();
        // old.zip is indexed second yet drawn first, so entries are ordered by date, not by the
        // order of index lines.
        assertTrue(shown.contains("World from " + date + " @ 105,36\nold.zip @ 105,48\n"));
        assertTrue(shown.contains("new.zip @ 105,72"));
    }

    @Test
    public void noIndexMeansEmptyListAndTwoInfoLines() throws IOException {
        String shown = open();
        assertTrue(shown.contains("INFO Could not find backupstore.txt file."));
        assertTrue(shown.contains("INFO It will be created, when the first backup is done."));
        assertFalse(shown.contains(".zip"));
    }

    @Test
    public void onlyAChosenBackupEnablesRestoreAndDelete() throws IOException {
        backup("a.zip", "2026-01-01 00:00:00", "World/level.dat");
        String shown = open();
        // The two sizes pick out Restore and Delete, both disabled until a backup is chosen.
        assertTrue(shown.contains("308x20 disabled") && shown.contains("150x20 disabled"));
        shown = Game.click(213, 40);
        assertFalse(shown.contains("disabled"));
        // y 70 falls past the only backup, which clears the choice and disables both buttons
        // again.
        shown = Game.click(213, 70);
        assertTrue(shown.contains("308x20 disabled") && shown.contains("150x20 disabled"));
    }

    @Test
    public void deleteAnsweredNoKeepsAllAndYesRemovesZipEmptiedFolderAndLinesWithoutZip() throws IOException {
        // a.zip sits in its own subfolder so the test can check that the folder is removed once it
        // is empty.
        backup("2026/a.zip", "2026-01-01 00:00:00", "World/level.dat");
        backup("b.zip", "2026-01-02 00:00:00", "World/level.dat");
        index("World;2026-01-03 00:00:00;World/gone.zip");
        open();
        Game.click(213, 40);
        Game.click(100, 220);
        // No at 300,145 lies in the second button (x 218 to 368, y 136 to 156); it deletes nothing
        // and returns to the restore screen.
        assertTrue(Game.click(300, 145).contains("a.zip @ 105,48"));
        assertTrue(new File(Game.dir, "backups/World/2026/a.zip").exists());
        Game.click(213, 40);
        assertTrue(Game.click(100, 220).contains("a.zip will be lost forever!"));
        Game.click(100, 145);
        assertFalse(new File(Game.dir, "backups/World/2026").exists());
        // Only b.zip's line survives: a.zip's line goes with its zip, and gone.zip's goes because
        // that zip is missing; rewritten lines end in \r\n.
        assertEquals("World;2026-01-02 00:00:00;World/b.zip\r\n", Game.read("backups/World/backupstore.txt"));
        assertTrue(Game.screen() instanceof GuiRestoreWorld);
    }

    @Test
    public void restoreMovesWorldToFreeOldNameAndUnpacksAllButAdditionalFiles() throws IOException {
        // World_old is already taken, so the current world has to move to World_old_old.
        Game.write("saves/World_old/level.dat", "before");
        backup("a.zip", "2026-01-01 00:00:00", "World/level.dat", "additionalfiles/config.txt");
        restoreFirst();
        assertEquals("World/level.dat", Game.read("saves/World/level.dat"));
        assertEquals("before", Game.read("saves/World_old/level.dat"));
        assertEquals("now", Game.read("saves/World_old_old/level.dat"));
        assertFalse(new File(Game.dir, "saves/additionalfiles").exists());
        assertTrue(Game.screen() instanceof GuiSelectWorld);
    }

    @Test
    public void zipReachingOutsideSavesOrUnreadableShowsError() throws IOException {
        // ../outside.txt would land beside saves, in the game folder, and the test expects the
        // restore to refuse it.
        backup("a.zip", "2026-01-01 00:00:00", "../outside.txt");
        assertTrue(restoreFirst().contains("The backup could not be restored."));
        assertFalse(new File(Game.dir, "outside.txt").exists());
        Game.write("saves/World/level.dat", "now");
        Game.write("backups/World/a.zip", "not a zip");
        assertTrue(restoreFirst().contains("See the log for the reason."));
    }

    @Test
    public void worldThatCannotBeMovedIsKeptAndShowsError() throws IOException {
        // A dangling link named World_old reports as not existing yet occupies the name, so World
        // cannot be moved there.
        Files.createSymbolicLink(new File(Game.dir, "saves/World_old").toPath(), new File("gone").toPath());
        backup("a.zip", "2026-01-01 00:00:00", "World/level.dat");
        assertTrue(restoreFirst().contains("The backup could not be restored."));
        assertEquals("now", Game.read("saves/World/level.dat"));
    }

    @Test
    public void cancelReturnsToSelectionScreen() throws IOException {
        open();
        Game.click(300, 220);
        assertTrue(Game.screen() instanceof GuiSelectWorld);
    }

    @Test
    public void reCreateIsHandedToSelectionScreen() throws IOException {
        open();
        // Re-create reaches the selection screen with World still selected, whose handler prints
        // this line.
        assertTrue(Game.click(250, 220).contains("Re-create world World"));
    }
}
