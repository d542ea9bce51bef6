// Stand-in for Forge's ModMetadata: what the mod list shows of a mod.
package net.minecraftforge.fml.common;

public class ModMetadata {

    public String parent = "";
    public String version = "";
}
