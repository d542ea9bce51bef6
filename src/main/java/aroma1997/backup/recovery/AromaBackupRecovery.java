/*
 * Client-side entry point for the recovery mod. In pre-initialization it attaches its metadata to
 * the parent mod and loads the config. In initialization it creates the event listener only when
 * the config enables the recovery helper. The config must therefore load in preInit, before init
 * reads recoveryHelperEnabled.
 */
package aroma1997.backup.recovery;

import java.util.Map;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkCheckHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, dependencies = "required-after:AromaBackup;required-after:Aroma1997Core", acceptedMinecraftVersions = "[1.8.8]")
public class AromaBackupRecovery {

    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        event.getModMetadata().parent = Reference.PARENT_ID;
        event.getModMetadata().version = Reference.VERSION;
        Config.INSTANCE.load();
    }

    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void init(FMLInitializationEvent event) {
        // Constructing EventListener registers it on the event buses, so no reference needs to be
        // kept.
        if (Config.INSTANCE.recoveryHelperEnabled) {
            new EventListener();
        }
    }

    @NetworkCheckHandler
    public boolean checkModLists(Map<String, String> modList, Side side) {
        // Accepts any remote mod list on either side, so this mod never blocks a connection.
        return true;
    }

}
