/*
 * Keeps an on/off hiding flag in the loaded config and derives the effective hide state from it,
 * inverted while the temporary-show key is held. Each client tick drains presses of the toggle key
 * and recounts armor stands whose custom name is shown. Stands not counted before are added to a
 * lifetime total in the config. The mixin routes typed /hl commands into handleCommand, which
 * switches settings, reports state, counts stands in a radius and plays sounds, all on the client.
 * onInitializeClient must run first, because it loads the config that every other path reads.
 */
package net.pelveno.hider;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientSuggestionProvider;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HologramHiderMod implements ClientModInitializer {
    public static final String MOD_ID = "hologram_hider";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Stays null until onInitializeClient loads it; isEnabled treats a null config as off.
     */
    private static ModConfig config;
    private static final KeyMapping.Category KEY_CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(MOD_ID, "controls")
    );
    private static final KeyMapping TOGGLE_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.hologram_hider.toggle", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_H, KEY_CATEGORY)
    );
    private static final KeyMapping TEMPORARY_SHOW_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.hologram_hider.temporary_show", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_LEFT_ALT, KEY_CATEGORY)
    );
    /**
     * UUIDs already added to the lifetime total, so a stand seen on many ticks raises that total
     * only once while this set holds it.
     */
    private static final Set<UUID> HIDDEN_STANDS_SEEN = new HashSet<>();
    /**
     * Radius in blocks, compared against squared distance in countNearbyHolograms.
     */
    private static final double NEARBY_RADIUS = 32.0D;

    /**
     * Recomputed on every tick; it is zero whenever hiding is off or no level is loaded.
     */
    private static int hiddenStandsNow;

    public static boolean isEnabled() {
        return config != null && config.isEnabled();
    }

    /** Зажатая клавиша временного показа инвертирует текущее состояние */
    public static boolean shouldHideHolograms() {
        // Works as an XOR: enabled with the key held gives false, and disabled with the key held
        // gives true.
        return isEnabled() != TEMPORARY_SHOW_KEY.isDown();
    }

    /** Регистрирует /hl и его подкоманды для автодополнения на клиенте */
    public static void registerClientSuggestions(CommandDispatcher<ClientSuggestionProvider> dispatcher) {
        // The executes handlers only make each literal a complete command for the client parser;
        // the real work happens in handleCommand before anything is sent.
        dispatcher.register(
                LiteralArgumentBuilder.<ClientSuggestionProvider>literal("hl")
                        .executes(ctx -> 1)
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("toggle")
                                .executes(ctx -> 1))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("info")
                                .executes(ctx -> 1))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("sound")
                                .executes(ctx -> 1))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("help")
                                .executes(ctx -> 1))
                        .then(LiteralArgumentBuilder.<ClientSuggestionProvider>literal("nearby")
                                .executes(ctx -> 1))
        );
    }

    /** Обрабатывает клиентскую команду /hl; возвращает true, если команда обработана */
    public static boolean handleCommand(String command) {
        // Matching is exact after trimming and ignores case, so "HL Toggle" matches but "hl toggle
        // now" falls through to false.
        String cmd = command.trim();

        if (cmd.equalsIgnoreCase("hl toggle")) {
            toggle();
            return true;
        }

        if (cmd.equalsIgnoreCase("hl info")) {
            // Reports the effective hide state (which includes the held temporary key), this
            // tick's count, the lifetime total and the sound setting.
            sendFeedback(Component.translatable("message.hologram_hider.info",
                    stateComponent(shouldHideHolograms()),
                    hiddenStandsNow,
                    config.getTotalHiddenStands(),
                    stateComponent(config.isSoundsEnabled())
            ));
            return true;
        }

        if (cmd.equalsIgnoreCase("hl sound")) {
            // The value is flipped and saved before the feedback, so the message shows the new
            // state.
            config.setSoundsEnabled(!config.isSoundsEnabled());
            config.save();
            sendFeedback(Component.translatable("message.hologram_hider.sound",
                    stateComponent(config.isSoundsEnabled())));
            return true;
        }

        if (cmd.equalsIgnoreCase("hl help")) {
            sendFeedback(Component.translatable("message.hologram_hider.help.header"));
            sendFeedback(Component.translatable("message.hologram_hider.help.toggle"));
            sendFeedback(Component.translatable("message.hologram_hider.help.info"));
            sendFeedback(Component.translatable("message.hologram_hider.help.sound"));
            sendFeedback(Component.translatable("message.hologram_hider.help.help"));
            sendFeedback(Component.translatable("message.hologram_hider.help.nearby"));
            return true;
        }

        if (cmd.equalsIgnoreCase("hl nearby")) {
            // The cast turns the radius 32.0 into 32 for display.
            sendFeedback(Component.translatable("message.hologram_hider.nearby",
                    (int) NEARBY_RADIUS, countNearbyHolograms()));
            return true;
        }

        if (cmd.equalsIgnoreCase("hl")) {
            sendFeedback(Component.translatable("message.hologram_hider.usage",
                    stateComponent(shouldHideHolograms())));
            return true;
        }

        // Returning false lets the caller send the command on normally.
        return false;
    }

    private static void toggle() {
        // Flips the stored flag, not the effective state, so holding the temporary-show key does
        // not affect what is saved.
        setEnabled(!config.isEnabled());
    }

    private static void setEnabled(boolean enabled) {
        config.setEnabled(enabled);
        config.save();
        sendFeedback(Component.translatable("message.hologram_hider.toggle", stateComponent(enabled)));
        if (config.isSoundsEnabled()) {
            // An experience-orb sound plays when hiding turns on and an anvil-break sound when it
            // turns off.
            playLocalSound(enabled ? SoundEvents.EXPERIENCE_ORB_PICKUP : SoundEvents.ANVIL_BREAK);
        }
    }

    private static Component stateComponent(boolean enabled) {
        return Component.translatable(enabled ? "message.hologram_hider.on" : "message.hologram_hider.off");
    }

    private static void sendFeedback(Component message) {
        Minecraft client = Minecraft.getInstance();
        // Messages are dropped when there is no player, for example before a world is joined.
        if (client.player != null) {
            client.player.sendSystemMessage(message);
        }
    }

    private static void playLocalSound(SoundEvent sound) {
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(sound, 1.0F));
    }

    @Override
    public void onInitializeClient() {
        // Loaded before the tick handler is registered, because that handler and every command
        // read the config.
        config = ModConfig.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued since the last tick, so two presses toggle twice
            // and end on the starting state.
            while (TOGGLE_KEY.consumeClick()) {
                toggle();
            }
            updateHiddenStandCounts(client);
        });

        LOGGER.info("[Hologram Hider] Initialized. Use /hl toggle or the configured key to switch. Current state: " + (config.isEnabled() ? "ON" : "OFF"));
    }

    private static void updateHiddenStandCounts(Minecraft client) {
        // Reset first so that the early return leaves zero instead of the previous tick's count.
        hiddenStandsNow = 0;
        if (!shouldHideHolograms() || client.level == null) {
            return;
        }

        for (Entity entity : client.level.entitiesForRendering()) {
            // Counts the same kind of stand as countNearbyHolograms: an armor stand with a custom
            // name that is set to be visible.
            if (entity instanceof ArmorStand stand && stand.hasCustomName() && stand.isCustomNameVisible()) {
                hiddenStandsNow++;
                // add returns true only for a UUID not yet in the set, so the config is
                // incremented and saved once per new stand rather than on every tick.
                if (HIDDEN_STANDS_SEEN.add(stand.getUUID())) {
                    config.incrementTotalHiddenStands();
                    config.save();
                }
            }
        }
    }

    private static int countNearbyHolograms() {
        Minecraft client = Minecraft.getInstance();
        // Returns 0 when there is no level or no player to measure distance from.
        if (client.level == null || client.player == null) {
            return 0;
        }

        int count = 0;
        // Comparing squared distances avoids a square root: 32 gives 1024, so a stand 20 blocks
        // away (400) is counted.
        double radiusSquared = NEARBY_RADIUS * NEARBY_RADIUS;
        for (Entity entity : client.level.entitiesForRendering()) {
            if (entity instanceof ArmorStand stand
                    && stand.hasCustomName()
                    && stand.isCustomNameVisible()
                    && stand.distanceToSqr(client.player) <= radiusSquared) {
                count++;
            }
        }
        return count;
    }
}
