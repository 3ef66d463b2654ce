package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

/** Stand-in for Fabric API's key mapping helper. */
public class KeyMappingHelper {

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        KeyMapping.bind(mapping);
        return mapping;
    }
}
