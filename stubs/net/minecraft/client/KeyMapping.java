package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's key mapping. */
public class KeyMapping {

    private static final Map<Integer, KeyMapping> BOUND = new HashMap<>();

    private final int key;
    private int clickCount;

    /**
     * Ignores name, type and category; Minecraft's constructor registers the mapping by name.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; }
    public static void bind(KeyMapping mapping) { BOUND.put(mapping.key, mapping); }
    public static void click(int key) { if (BOUND.containsKey(key)) BOUND.get(key).clickCount++; }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** A group of key mappings. */
    public record Category(Identifier id) {

        public static Category register(Identifier id) { return new Category(id); }
    }
}
