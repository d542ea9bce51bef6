// Stand-in for Forge's Configuration: a plain text file of "category.name = value" lines, each after its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private final File file;
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Map<String, String> comments = new HashMap<String, String>();
    private boolean changed;

    /**
     * Forge's constructor already reads the file, but this stub reads nothing until load() is
     * called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                int i = line.indexOf('=');
                if (i > 0 && !line.trim().startsWith("#")) {
                    values.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing entry is added with its default and marks the file changed.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String key = category + "." + name;
        if (!values.containsKey(key)) {
            values.put(key, String.valueOf(defaultValue));
            comments.put(key, comment);
            changed = true;
        }
        return Boolean.parseBoolean(values.get(key));
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Forge writes categories in braces with typed lines such as B:name=true, but this stub writes
     * flat category.name = value lines, so the files do not carry over between them.
     */
    public void save() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (comments.containsKey(entry.getKey())) {
                text.append("# ").append(comments.get(entry.getKey())).append('\n');
            }
            text.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
