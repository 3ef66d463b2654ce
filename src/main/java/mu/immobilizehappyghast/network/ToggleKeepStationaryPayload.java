/*
 * Defines a serverbound payload with no fields; its identifier is the whole message, and it is
 * encoded with a codec that writes no bytes.
 */
package mu.immobilizehappyghast.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/** C2S packet: sent when a player presses the toggle key. No fields needed. */
public record ToggleKeepStationaryPayload() implements CustomPacketPayload {

    public static final Type<ToggleKeepStationaryPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("immobilizehappyghast", "toggle_keep_stationary"));

    /**
     * The unit codec writes nothing and always decodes to this one instance; every instance of a
     * field-less record is equal to it.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleKeepStationaryPayload> STREAM_CODEC =
            StreamCodec.unit(new ToggleKeepStationaryPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
