/*
 * Registers the serverbound toggle packet's type and codec, then installs a global receiver that
 * flips the sending player's keep-still feature in GhastLockState and shows the new state as an
 * overlay message. It also holds the mod id, a shared logger and a helper that builds identifiers
 * in the mod's namespace.
 */
package mu.immobilizehappyghast;

import mu.immobilizehappyghast.ghast.GhastLockState;
import mu.immobilizehappyghast.network.ToggleKeepStationaryPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server entry point. Wires the toggle-key packet receiver and logs startup.
 * Ghast locking itself is handled by {@code HappyGhastMixin}.
 */
public class ImmobilizeHappyGhast implements ModInitializer {

    public static final String MOD_ID = "immobilizehappyghast";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("ImmobilizeHappyGhast: loading. Standing on a Happy Ghast keeps it still; this mod lets you keep it still after you leave.");

        // The type and codec are registered for the serverbound play phase before a receiver is
        // bound to that type.
        PayloadTypeRegistry.serverboundPlay().register(
                ToggleKeepStationaryPayload.TYPE, ToggleKeepStationaryPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ToggleKeepStationaryPayload.TYPE, (payload, context) ->
                context.server().execute(() -> {
                    ServerPlayer player = context.player();
                    // The return value is the state after flipping; switching off also releases
                    // every ghast this player had locked.
                    boolean enabled = GhastLockState.toggleFeature(player.getUUID());
                    player.sendOverlayMessage(Component.translatable(
                            enabled ? "immobilizehappyghast.msg.enabled" : "immobilizehappyghast.msg.disabled"));
                }));
    }

    /**
     * For example, id("x") yields the identifier immobilizehappyghast:x.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
