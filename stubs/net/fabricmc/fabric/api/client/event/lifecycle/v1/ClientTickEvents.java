package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

/** Stand-in for Fabric API's client tick event. */
public class ClientTickEvents {

    /**
     * Fabric API's is an Event, not this class.
     */
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

    private final List<Consumer<Minecraft>> listeners = new ArrayList<>();

    public void register(Consumer<Minecraft> listener) { listeners.add(listener); }
    public void invoke(Minecraft client) { listeners.forEach(listener -> listener.accept(client)); }
}
