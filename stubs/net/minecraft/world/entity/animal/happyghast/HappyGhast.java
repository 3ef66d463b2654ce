package net.minecraft.world.entity.animal.happyghast;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Minecraft's Happy Ghast: still while its timeout runs, else drifting. */
public class HappyGhast extends Entity {

    private int serverStillTimeout;

    public HappyGhast(Level level) { super(level); }

    private void setServerStillTimeout(int ticks) { serverStillTimeout = ticks; }
    public boolean isStill() { return serverStillTimeout > 0; }

    /**
     * Moves 0.1 along x per free tick; Minecraft's ghast moves by its own AI instead.
     */
    public void tick() {
        if (isStill()) setServerStillTimeout(serverStillTimeout - 1);
        else setPos(position().x() + 0.1, position().y(), position().z());
    }

    public AABB getBoundingBox() {
        Vec3 p = position();
        return new AABB(p.x() - 2, p.y(), p.z() - 2, p.x() + 2, p.y() + 4, p.z() + 2);
    }

    public void addPassenger(Entity passenger) { super.addPassenger(passenger); }
    public void removePassenger(Entity passenger) { super.removePassenger(passenger); }
}
