package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Fabric API's server networking. */
public class ServerPlayNetworking {

    public static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        // Replaces an earlier handler; Fabric API keeps it and returns false.
        RECEIVERS.put(type, handler);
    }

    /** Handles one payload type. */
    public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }

    /** The sender and its server. */
    public record Context(MinecraftServer server, ServerPlayer player) { }
}
