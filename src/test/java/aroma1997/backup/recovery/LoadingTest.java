/*
 * Starts the game once without a config file and checks what loading the mod does. It writes a
 * default config with the helper on and reports its version with AromaBackup as parent. It also
 * replaces the selection screen's Re-Create button with Recover, which follows the world
 * selection. The network-check handler is found by reflection and must accept an unknown mod list.
 */
package aroma1997.backup.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraftforge.fml.common.network.NetworkCheckHandler;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadingTest {

    private static String started;

    @BeforeClass
    public static void start() throws Exception {
        started = Game.start(null);
    }

    @Test
    public void loadingWritesConfigJoinsParentAndRegistersListener() throws IOException {
        assertTrue(Game.read("config/AromaBackupRecovery.cfg").contains("recoveryHelperEnabled = true"));
        assertTrue(started.contains("Loaded AromaBackup Recovery " + aroma1997.backup.Reference.VERSION + " under AromaBackup"));
        assertTrue(started.contains("[Recover]"));
    }

    @Test
    public void recoverTakesReCreateSlotAndIsEnabledWhileAWorldIsSelected() throws IOException {
        // Recover takes Re-Create's place at 427/2 + 4 = 217, 240 - 28 = 212, and is disabled
        // while nothing is selected.
        assertTrue(started.contains("[Recover] 72x20 disabled @ 217,212"));
        assertFalse(started.contains("Re-Create"));
        // y 41 lies 41 - 32 - 4 = 5 pixels into the list, inside the first 36-pixel entry, so
        // World becomes selected.
        assertTrue(Game.click(213, 41).contains("[Recover] 72x20 @ 217,212"));
        // An anonymous subclass is not GuiSelectWorld itself, and the test expects such a screen
        // to keep its Re-Create button.
        Minecraft.func_71410_x().func_147108_a(new GuiSelectWorld() {
        });
        assertTrue(Game.click(0, 0).contains("[Re-Create] 72x20 @ 217,212"));
    }

    @Test
    public void networkCheckAcceptsAnyModList() throws Exception {
        for (Method method : AromaBackupRecovery.class.getMethods()) {
            if (method.isAnnotationPresent(NetworkCheckHandler.class)) {
                assertEquals(true, method.invoke(new AromaBackupRecovery(), Collections.singletonMap("OtherMod", "1.0"), Side.SERVER));
                return;
            }
        }
        fail("no @NetworkCheckHandler");
    }
}
