// Replacement for AromaBackup's Config: the backup folder is <game folder>/backups.
package aroma1997.backup;

import java.io.File;

import aroma1997.core.coremod.CoreMod;

public class Config {

    public static Config instance = new Config();
    public File location = new File(CoreMod.mcLocation, "backups");
}
