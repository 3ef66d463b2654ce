package net.minecraft.world.phys;

/** Stand-in for Minecraft's axis-aligned box. */
public class AABB {

    public final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Unlike Minecraft's, keeps reversed min and max unswapped.
     */
    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public double getYsize() { return maxY - minY; }
    public boolean contains(Vec3 p) { return p.x() >= minX && p.x() < maxX && p.y() >= minY && p.y() < maxY && p.z() >= minZ && p.z() < maxZ; }
}
