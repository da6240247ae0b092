// Stand-in for Minecraft's Entity: a type, a place and an optional custom name.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
    public final String type;
    public final String name;
    private final boolean nameVisible;
    private final double x;
    private final double y;
    private final double z;
    private final UUID uuid = UUID.randomUUID();

    public Entity(String type, double x, double y, double z, String name, boolean nameVisible) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
        this.nameVisible = nameVisible;
    }

    public boolean hasCustomName() {
        return name != null;
    }

    public boolean isCustomNameVisible() {
        return nameVisible;
    }

    public UUID getUUID() {
        return uuid;
    }

    public double distanceToSqr(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
