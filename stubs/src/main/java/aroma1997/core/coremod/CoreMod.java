// Replacement for Aroma1997Core's CoreMod: holds the game folder, which the start sets before any mod loads.
package aroma1997.core.coremod;

import java.io.File;

public class CoreMod {

    public static File mcLocation;
}
