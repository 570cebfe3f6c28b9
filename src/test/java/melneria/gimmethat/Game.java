package melneria.gimmethat;

import host.GameHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1661;
import net.minecraft.class_310;

/**
 * Starts the game with the mod as the start command does, then types into its chat. Each test
 * class runs in a JVM of its own, as each start of the game does.
 */
final class Game {
    final GameHost host;
    /** What the start wrote to the log. */
    final String log;

    /** config: the content of config/gimmethat.toml at the start, or null for none. */
    Game(boolean survival, String config) throws Exception {
        Path file = Path.of("config", "gimmethat.toml");
        Files.deleteIfExists(file);
        if (config != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            host = new GameHost(survival);
        } finally {
            System.setErr(err);
        }
        log = printed.toString(StandardCharsets.UTF_8);
    }

    /** Types one line into the chat and gives back what the game printed. */
    String type(String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            host.type(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).trim();
    }

    static class_1661 inventory() {
        return class_310.method_1551().field_1724.method_31548();
    }
}
