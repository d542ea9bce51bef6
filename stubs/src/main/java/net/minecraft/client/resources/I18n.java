// Stand-in for Minecraft's I18n: the client's translation, from the same lang files as StatCollector.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n {

    public static String func_135052_a(String translateKey, Object... parameters) {
        return StatCollector.func_74837_a(translateKey, parameters);
    }
}
