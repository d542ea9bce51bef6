/*
 * Singleton that loads the client-side flag deciding whether the recovery helper starts, read from
 * the AromaBackupRecovery config file.
 */
package aroma1997.backup.recovery;

import aroma1997.core.config.Conf;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Config {

    /**
     * Shared instance, populated only by load().
     */
    public static Config INSTANCE = new Config();
    boolean recoveryHelperEnabled;

    private Config() {
    }

    void load() {
        Configuration config = Conf.getConfig("AromaBackupRecovery");
        config.load();
        // Defaults to true when the key is absent from the file.
        recoveryHelperEnabled = config.getBoolean("recoveryHelperEnabled", "general", true, "If this is set to true, the RecoveryHelper with GUI will be enabled.");
        // Saves only when loading altered the config, for example by adding a missing key.
        if (config.hasChanged()) {
            config.save();
        }
    }

}
