// Stand-in for Minecraft's StatCollector: translates from the lang files of the game and of the loaded mods.
package net.minecraft.util;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class StatCollector {

    private static final Map<String, String> translations = new HashMap<String, String>();

    static {
        loadLanguage("minecraft");
    }

    /**
     * Adds the key=value lines of assets/<domain>/lang/en_US.lang on the class path.
     */
    public static void loadLanguage(String domain) {
        InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in == null) {
            return;
        }
        try (Scanner lines = new Scanner(in, "UTF-8")) {
            while (lines.hasNextLine()) {
                String line = lines.nextLine();
                int i = line.indexOf('=');
                if (i > 0) {
                    translations.put(line.substring(0, i), line.substring(i + 1));
                }
            }
        }
    }

    /**
     * The key itself when it has no translation.
     */
    public static String func_74838_a(String key) {
        String text = translations.get(key);
        return text == null ? key : text;
    }

    public static String func_74837_a(String key, Object... format) {
        // A bad format pattern makes String.format throw here in this stub, unlike Minecraft,
        // which returns the text prefixed with "Format error: ".
        return String.format(func_74838_a(key), format);
    }
}
