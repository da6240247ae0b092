package net.pelveno.hider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Plays scripts in the stand-in game, each run in a JVM of its own. */
class ScriptTest {
    @TempDir
    Path dir;

    static Stream<String> readmeExamples() throws Exception {
        return Stream.of(Files.readString(Path.of("README.md")).split("```\n?")).filter(block -> block.contains("\n["));
    }

    @ParameterizedTest
    @MethodSource("readmeExamples")
    void example(String example) throws Exception {
        for (String run : example.split("restart\n")) {
            assertEquals(run.lines().filter(line -> line.startsWith("[")).toList(), play(run));
        }
    }

    @Test
    void unreadableConfigStartsWithDefaults() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/hologram_hider.json"), "not json");
        assertEquals(List.of("[chat] Hiding: on, hidden now: 0, in total: 0, sounds: on"), play("/hl info"));
        assertTrue(Files.readString(dir.resolve("log")).contains("Current state: ON"));
    }

    private List<String> play(String script) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.Knot").directory(dir.toFile()).redirectError(dir.resolve("log").toFile()).start();
        game.getOutputStream().write(script.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }
}
