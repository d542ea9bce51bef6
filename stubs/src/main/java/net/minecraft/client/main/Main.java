// Stand-in start of the game: loads one mod as FML does, shows the world selection screen and takes clicks from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import aroma1997.core.coremod.CoreMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Main {

    /**
     * Arguments: the game folder and the @Mod class. Each line of standard input is a click, "X Y".
     */
    public static void main(String[] args) throws Exception {
        // Minecraft's Main parses named options such as --gameDir and opens the game window; this
        // one takes two positional arguments and has no window.
        start(new File(args[0]), args[1]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] xy = line.trim().split("\\s+");
            if (xy.length == 2) {
                click(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            }
        }
    }

    public static void start(File gameFolder, String modClass) throws Exception {
        CoreMod.mcLocation = gameFolder;
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        Object instance = type.newInstance();
        ModMetadata metadata = new ModMetadata();
        // Only pre-init and init are fired; FML also fires construction, post-init and
        // load-complete events to @EventHandler methods.
        for (Object event : new Object[] { new FMLPreInitializationEvent(metadata), new FMLInitializationEvent() }) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
        StatCollector.loadLanguage(mod.modid().toLowerCase());
        System.out.println("Loaded " + mod.name() + " " + metadata.version + " under " + metadata.parent);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71412_D = gameFolder;
        mc.func_147108_a(new GuiSelectWorld());
        mc.field_71462_r.func_73863_a(0, 0, 0);
    }

    /**
     * Hands the click to the current screen, then draws the screen that is current after it.
     */
    public static void click(int x, int y) throws IOException {
        Minecraft mc = Minecraft.func_71410_x();
        mc.mouseX = x;
        mc.mouseY = y;
        System.out.println("> click " + x + " " + y);
        mc.field_71462_r.func_146274_d();
        mc.field_71462_r.func_73863_a(x, y, 0);
    }
}
