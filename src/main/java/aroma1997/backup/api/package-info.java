/**
 * Marks this package as API version 1.0, owned by AromaBackup.
 */
@API(apiVersion = "1.0", owner = "AromaBackup", provides = "AromaBackupAPI")
package aroma1997.backup.api;

import net.minecraftforge.fml.common.API;
