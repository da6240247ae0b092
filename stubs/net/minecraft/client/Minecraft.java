// Stand-in for the Minecraft client: a player at 0 0 0 in a loaded level, played by a script on standard input.
package net.minecraft.client;

import com.google.gson.Gson;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Entity player = new Entity(new double[3], null, false);
    public final Level level = new Level(new ArrayList<>());
    private final ClientPacketListener connection = new ClientPacketListener();
    private final Hud hud = new Hud(this);

    public static Minecraft getInstance() { return INSTANCE; }

    public static void main(String[] modIds) throws IOException {
        for (String modId : modIds) {
            InputStream lang = Minecraft.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
            Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(lang, "UTF-8"), Map.class));
        }
        BufferedReader script = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = script.readLine()) != null; ) {
            INSTANCE.run(line, line.split(" "));
        }
    }

    private void run(String line, String[] words) {
        switch (words[0]) {
            case "spawn" -> {
                double[] position = Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray();
                String name = words.length > 5 ? words[5] : null;
                level.entitiesForRendering.add(words[1].equals("armor_stand") ? new ArmorStand(position, name, words.length < 7)
                        : new Entity(position, name, words.length < 7));
            }
            case "effect" -> player.getActiveEffects().add(words[1]);
            case "press", "hold", "release" -> {
                int key = Integer.parseInt(words[1]);
                KeyMapping.set(key, !words[0].equals("release"));
                if (words[0].equals("press")) {
                    KeyMapping.set(key, false);
                }
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
                }
                hud.extractEffects(new GuiGraphicsExtractor(), null);
            }
            case "commands" -> {
                connection.handleCommands(null);
                System.out.println("[commands] " + connection.getCommands());
            }
            case "click" -> connection.sendUnattendedCommand(line.substring(7), null);
            default -> {
                if (line.startsWith("/")) {
                    connection.sendCommand(line.substring(1));
                }
            }
        }
    }

    public Minecraft getSoundManager() { return this; }
    public void play(SimpleSoundInstance sound) { System.out.println("[sound] " + sound.sound().location()); }

    public record Level(List<Entity> entitiesForRendering) {
    }
}
