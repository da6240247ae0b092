// Stand-in for Fabric API's ClientTickEvents: listeners that the game calls at the end of each tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
    private final List<Consumer<Minecraft>> listeners = new ArrayList<>();

    public void register(Consumer<Minecraft> listener) {
        listeners.add(listener);
    }

    public void fire(Minecraft client) {
        listeners.forEach(listener -> listener.accept(client));
    }
}
