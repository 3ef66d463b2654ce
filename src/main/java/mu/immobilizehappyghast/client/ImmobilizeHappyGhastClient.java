/*
 * Registers a toggle key in its own category, bound to backslash by default, and checks it at the
 * end of each client tick, sending an empty toggle payload to the server for each consumed press.
 */
package mu.immobilizehappyghast.client;

import com.mojang.blaze3d.platform.InputConstants;

import mu.immobilizehappyghast.network.ToggleKeepStationaryPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

/**
 * Client entry point. Binds the toggle key and sends a packet to the server
 * when pressed. All state is kept server-side.
 */
public class ImmobilizeHappyGhastClient implements ClientModInitializer {

    /**
     * Stays null until onInitializeClient registers it, which is why the tick handler checks it.
     */
    public static KeyMapping toggleKeepStillKey;

    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("immobilizehappyghast", "immobilize_happy_ghast"));

    @Override
    public void onInitializeClient() {
        toggleKeepStillKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.immobilizehappyghast.toggle_keep_still",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_BACKSLASH,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register((Minecraft client) -> {
            // consumeClick runs before the player check, so a press with no player in the world is
            // used up and never sent. Only one press is taken per tick, and any further presses
            // wait for later ticks.
            if (toggleKeepStillKey != null && toggleKeepStillKey.consumeClick() && client.player != null) {
                ClientPlayNetworking.send(new ToggleKeepStationaryPayload());
            }
        });
    }
}
