package net.pelveno.hider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    private static final Path FILE = Path.of("config", "hologram_hider.json");

    @Test
    void savedValuesLoadBack() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfig config = ModConfig.load();
        config.setEnabled(false);
        config.setSoundsEnabled(false);
        config.incrementTotalHiddenStands();
        config.incrementTotalHiddenStands();
        config.save();

        ModConfig loaded = ModConfig.load();
        assertFalse(loaded.isEnabled());
        assertFalse(loaded.isSoundsEnabled());
        assertEquals(2, loaded.getTotalHiddenStands());
    }

    @Test
    void unreadableFileGivesDefaults() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "not json");

        ModConfig config = ModConfig.load();
        assertTrue(config.isEnabled());
        assertTrue(config.isSoundsEnabled());
        assertEquals(0, config.getTotalHiddenStands());
    }
}
