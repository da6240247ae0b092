// Stand-in for Minecraft's ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;

public class ArmorStand extends Entity {
    public ArmorStand(double[] position, String name, boolean nameVisible) {
        super(position, name, nameVisible);
    }
}
