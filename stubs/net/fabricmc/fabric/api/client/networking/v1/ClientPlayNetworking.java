package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Fabric API's client networking. */
public class ClientPlayNetworking {

    /**
     * Runs the server receiver at once in-process; Fabric API sends the payload over the
     * connection.
     */
    public static <T extends CustomPacketPayload> void send(T payload) {
        var codec = (StreamCodec<RegistryFriendlyByteBuf, T>) PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type());
        var buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        ServerPlayer player = Minecraft.getInstance().player;
        ((ServerPlayNetworking.PlayPayloadHandler<T>) ServerPlayNetworking.RECEIVERS.get(payload.type()))
                .receive(codec.decode(buf), new ServerPlayNetworking.Context(player.server, player));
    }
}
