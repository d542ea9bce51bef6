// Replacement for AromaBackup's Reference.
package aroma1997.backup;

public class Reference {

    public static final String VERSION = "1.8.8-2.0";
}
