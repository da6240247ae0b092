package net.pelveno.hider;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
    private static final Path PATH = Path.of("config", HologramHiderMod.MOD_ID + ".json");

    private boolean enabled = true;
    private boolean soundsEnabled = true;
    private long totalHiddenStands;

    public static ModConfig load() {
        if (Files.exists(PATH)) {
            try (Reader reader = Files.newBufferedReader(PATH)) {
                ModConfig config = new Gson().fromJson(reader, ModConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | RuntimeException e) {
                HologramHiderMod.LOGGER.warn("[Hologram Hider] Could not read {}, using defaults: {}", PATH, e.getMessage());
            }
        }
        return new ModConfig();
    }

    public void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, new Gson().toJson(this));
        } catch (IOException e) {
            HologramHiderMod.LOGGER.error("[Hologram Hider] Could not save {}: {}", PATH, e.getMessage());
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSoundsEnabled() {
        return soundsEnabled;
    }

    public void setSoundsEnabled(boolean soundsEnabled) {
        this.soundsEnabled = soundsEnabled;
    }

    public long getTotalHiddenStands() {
        return totalHiddenStands;
    }

    public void incrementTotalHiddenStands() {
        totalHiddenStands++;
    }
}
