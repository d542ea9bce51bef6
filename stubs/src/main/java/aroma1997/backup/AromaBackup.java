// Replacement for AromaBackup's mod class: its logger.
package aroma1997.backup;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AromaBackup {

    public static AromaBackup instance = new AromaBackup();
    public Logger logger = LogManager.getLogger("AromaBackup");
}
