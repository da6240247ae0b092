// Stand-in for Minecraft's ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;

public class ArmorStand extends Entity {
    public ArmorStand(double x, double y, double z, String name, boolean nameVisible) {
        super("armor_stand", x, y, z, name, nameVisible);
    }
}
