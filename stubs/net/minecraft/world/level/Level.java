package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's level, the server's. */
public class Level {

    private final List<Player> players = new ArrayList<>();

    /**
     * Always false here; Minecraft's answers per level.
     */
    public boolean isClientSide() { return false; }
    public List<Player> players() { return players; }
}
