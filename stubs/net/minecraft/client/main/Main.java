package net.minecraft.client.main;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game: a player and a Happy Ghast, played by typed commands. */
public class Main {

    /**
     * Minecraft's Main starts the game; this one reads commands from standard input until it ends,
     * printing the ghast's state after each known one.
     */
    public static void main(String[] args) {
        Minecraft client = new Minecraft();
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level, new MinecraftServer());
        HappyGhast ghast = new HappyGhast(level);
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            switch (word) {
                case "join" -> client.player = player;
                case "key" -> {
                    KeyMapping.click(GLFW.GLFW_KEY_BACKSLASH);
                    ClientTickEvents.END_CLIENT_TICK.invoke(client);
                }
                case "mount" -> ghast.addPassenger(player);
                case "dismount" -> { if (player.getRootVehicle() == ghast) ghast.removePassenger(player); }
                case "stand" -> player.setPos(ghast.position().x(), ghast.getBoundingBox().maxY, 0);
                case "away" -> player.setPos(ghast.position().x() + 20, 0, 0);
                case "spectate" -> player.setSpectator(!player.isSpectator());
                case "tick" -> {
                    for (int n = in.nextInt(); n > 0; n--) {
                        ClientTickEvents.END_CLIENT_TICK.invoke(client);
                        ghast.tick();
                    }
                }
                default -> {
                    System.out.println("unknown command: " + word);
                    continue;
                }
            }
            System.out.printf("ghast x=%.1f %s%n", ghast.position().x(), ghast.isStill() ? "still" : "free");
        }
    }
}
