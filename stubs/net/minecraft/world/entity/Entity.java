package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Minecraft's entity. */
public class Entity {

    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Entity vehicle;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Entity getRootVehicle() { return vehicle == null ? this : vehicle.getRootVehicle(); }

    /**
     * Only sets the vehicle link; Minecraft also updates the vehicle's passenger list.
     */
    protected void addPassenger(Entity passenger) { passenger.vehicle = this; }
    protected void removePassenger(Entity passenger) { passenger.vehicle = null; }
}
