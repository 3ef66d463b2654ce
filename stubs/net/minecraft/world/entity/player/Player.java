package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's player. */
public class Player extends Entity {

    private boolean spectator;

    public Player(Level level) {
        super(level);
        // In Minecraft, joining, not construction, adds players.
        level.players().add(this);
    }

    public boolean isSpectator() { return spectator; }
    public void setSpectator(boolean spectator) { this.spectator = spectator; }
}
