// Replacement for Aroma1997Core's Conf: the configuration file <game folder>/config/<name>.cfg.
package aroma1997.core.config;

import java.io.File;

import aroma1997.core.coremod.CoreMod;
import net.minecraftforge.common.config.Configuration;

public class Conf {

    public static Configuration getConfig(String name) {
        return new Configuration(new File(CoreMod.mcLocation, "config/" + name + ".cfg"));
    }
}
