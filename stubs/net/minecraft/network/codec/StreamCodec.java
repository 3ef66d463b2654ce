package net.minecraft.network.codec;

/** Stand-in for Minecraft's stream codec. */
public interface StreamCodec<B, V> {

    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>() {
            public V decode(B buf) { return value; }
            // Unlike Minecraft's, never checks the value matches.
            public void encode(B buf, V other) { }
        };
    }
}
