// Replacement for Aroma1997Core's LogHelper.
package aroma1997.core.log;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class LogHelper {

    public static void logException(String message, Throwable throwable) {
        LogManager.getLogger("Aroma1997Core").log(Level.ERROR, message, throwable);
    }
}
