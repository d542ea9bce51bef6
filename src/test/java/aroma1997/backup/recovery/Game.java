/*
 * Starts the game in this JVM on a new temporary folder and captures standard output, so tests can
 * read what the screens drew. start must run first: it sets dir, which write and read resolve
 * paths against, and it points System.out at out before the game prints anything. click empties
 * out first, so it returns only that click's output and the redraw after it. start never empties
 * out, so it returns all output gathered so far.
 */
package aroma1997.backup.recovery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

/**
 * Runs the README's start in this JVM on a new game folder with the world "World", and keeps what
 * it prints.
 */
class Game {

    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static File dir;

    static String start(String config) throws Exception {
        dir = Files.createTempDirectory("game").toFile();
        // World is written before the game starts, so the first selection screen already lists it.
        write("saves/World/level.dat", "now");
        if (config != null) {
            write("config/AromaBackupRecovery.cfg", config);
        }
        System.setOut(new PrintStream(out, true));
        Main.start(dir, AromaBackupRecovery.class.getName());
        return out.toString();
    }

    /**
     * One line of the start's standard input; gives what was printed after it.
     */
    static String click(int x, int y) throws IOException {
        out.reset();
        Main.click(x, y);
        return out.toString();
    }

    static GuiScreen screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    static void write(String path, String text) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(dir, path).toPath()));
    }
}
