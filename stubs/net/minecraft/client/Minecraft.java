// Stand-in for the Minecraft client: one player at 0 0 0 in a loaded level.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Player player = new Player();
    public final Level level = new Level();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** The game is its own sound manager here. */
    public Minecraft getSoundManager() {
        return this;
    }

    public void play(SimpleSoundInstance sound) {
        System.out.println("[sound] " + sound.sound().location());
    }

    public static class Player extends Entity {
        private final List<String> effects = new ArrayList<>();

        Player() {
            super("player", 0, 0, 0, null, false);
        }

        public void sendSystemMessage(Component message) {
            System.out.println("[chat] " + message.getString());
        }

        public List<String> getActiveEffects() {
            return effects;
        }
    }

    public static class Level {
        private final List<Entity> entities = new ArrayList<>();

        public List<Entity> entitiesForRendering() {
            return entities;
        }
    }
}
