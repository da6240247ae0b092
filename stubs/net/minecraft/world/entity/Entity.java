// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Entity {
    private final String name;
    private final double[] position;
    private final boolean nameVisible;
    private final UUID uuid = UUID.randomUUID();
    private final List<String> effects = new ArrayList<>();

    public Entity(double[] position, String name, boolean nameVisible) {
        this.position = position;
        this.name = name;
        this.nameVisible = nameVisible;
    }

    public boolean hasCustomName() { return name != null; }
    public boolean isCustomNameVisible() { return nameVisible; }
    public UUID getUUID() { return uuid; }
    public List<String> getActiveEffects() { return effects; }
    public void sendSystemMessage(Component message) { System.out.println("[chat] " + message.getString()); }

    public double distanceToSqr(Entity other) {
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += Math.pow(position[i] - other.position[i], 2);
        }
        return sum;
    }
}
