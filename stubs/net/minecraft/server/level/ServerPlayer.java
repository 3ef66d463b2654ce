package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's server player. */
public class ServerPlayer extends Player {

    public final MinecraftServer server;

    public ServerPlayer(Level level, MinecraftServer server) {
        super(level);
        this.server = server;
    }

    /**
     * Prints, where Minecraft shows it on the player's screen.
     */
    public void sendOverlayMessage(Component message) { System.out.println("[overlay] " + message.getString()); }
}
