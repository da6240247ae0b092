// Stand-in for Minecraft's EntityRenderDispatcher: every entity is in view.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    public boolean shouldRender(Entity entity) {
        return true;
    }
}
