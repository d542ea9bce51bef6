/*
 * Starts the game with the helper switched off and checks that the selection screen keeps its
 * Re-Create button, gains no Recover button, and the config file stays exactly as written.
 */
package aroma1997.backup.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DisabledTest {

    @Test
    public void switchedOffLeavesSelectionScreenAsTheGameMadeIt() throws Exception {
        String shown = Game.start("general.recoveryHelperEnabled = false\n");
        assertTrue(shown.contains("[Re-Create] 72x20 @ 217,212"));
        assertFalse(shown.contains("[Recover]"));
        assertEquals("general.recoveryHelperEnabled = false\n", Game.read("config/AromaBackupRecovery.cfg"));
    }
}
