package net.minecraft.server;

/** Stand-in for Minecraft's server. */
public class MinecraftServer {

    public void execute(Runnable task) { task.run(); }
}
