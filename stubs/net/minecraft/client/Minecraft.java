package net.minecraft.client;

import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Minecraft's client. */
public class Minecraft {

    private static Minecraft instance;

    /**
     * ServerPlayer here; Minecraft's is LocalPlayer.
     */
    public ServerPlayer player;

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
}
