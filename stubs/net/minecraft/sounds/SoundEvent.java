// Stand-in for Minecraft's SoundEvent, known by its id.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
