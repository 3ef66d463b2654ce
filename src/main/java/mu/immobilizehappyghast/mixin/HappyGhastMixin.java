package mu.immobilizehappyghast.mixin;

import mu.immobilizehappyghast.ghast.GhastLockState;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into {@link HappyGhast#tick()} and the two passenger callbacks so that
 * a Happy Ghast can be locked still by a player standing on top of it.
 *
 * <ul>
 *   <li>{@code tick} HEAD: keeps the ghast still (by resetting the private
 *       {@code serverStillTimeout} counter) whenever it is locked, and, while
 *       any player has the feature enabled, scans for players above it.</li>
 *   <li>{@code addPassenger} TAIL: clear any lock now that the ghast has a rider.</li>
 *   <li>{@code removePassenger} TAIL: if the former passenger is a player with
 *       the feature enabled, lock the ghast.</li>
 * </ul>
 *
 * All of this runs on the server side only.
 */
@Mixin(HappyGhast.class)
public abstract class HappyGhastMixin {

    @Shadow private int serverStillTimeout;

    @Shadow private void setServerStillTimeout(int ticks) {}

    @Inject(method = "tick", at = @At("HEAD"))
    private void immobilizehappyghast$tickHead(CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a HappyGhast subtype at
        // compile time.
        HappyGhast self = (HappyGhast) (Object) this;
        Level level = self.level();
        if (level.isClientSide()) return;

        // The timeout is held at 20 on every tick, so it never runs out while the ghast is locked.
        if (GhastLockState.isLocked(self.getUUID())) {
            // Re-arm the still timeout every tick while locked.
            this.serverStillTimeout = 20;
        }

        if (GhastLockState.anyFeatureEnabled()) {
            immobilizehappyghast$tryLockFromAbove(self, level);
        }
    }

    /**
     * Scans a box one block wider than the ghast on each horizontal side,
     * reaching from its top up to half its height above it, and locks the
     * ghast for every non-spectating, non-riding player inside with the
     * feature enabled.
     */
    private void immobilizehappyghast$tryLockFromAbove(HappyGhast self, Level level) {
        AABB box = self.getBoundingBox();
        double slack = 1.0;
        // Example: a box 4 high gives topBand 2. The scan then spans maxY to maxY + 2 vertically
        // and minX - 1 to maxX + 1 horizontally.
        double topBand = box.getYsize() / 2.0;
        AABB scan = new AABB(
                box.minX - slack,
                box.maxY - 0.00001,
                box.minZ - slack,
                box.maxX + slack,
                box.maxY + topBand,
                box.maxZ + slack
        );

        for (Player p : level.players()) {
            if (p.isSpectator()) continue;
            // Players riding any Happy Ghast are skipped. Mounting this one clears its lock
            // anyway.
            if (p.getRootVehicle() instanceof HappyGhast) continue;
            if (!scan.contains(p.position())) continue;
            if (!GhastLockState.isFeatureOn(p.getUUID())) continue;
            // Every qualifying player overwrites the owner, so the last one in iteration order
            // owns the lock.
            GhastLockState.lock(self.getUUID(), p.getUUID());
        }
    }

    /**
     * Runs at TAIL, after the passenger has already been removed.
     */
    @Inject(method = "removePassenger", at = @At("TAIL"))
    private void immobilizehappyghast$onDismount(Entity passenger, CallbackInfo ci) {
        HappyGhast self = (HappyGhast) (Object) this;
        if (self.level().isClientSide()) return;
        if (!(passenger instanceof Player player)) return;
        if (!GhastLockState.isFeatureOn(player.getUUID())) return;

        // Lock and seed the stillness window; the next tick() call re-arms it.
        GhastLockState.lock(self.getUUID(), player.getUUID());
        setServerStillTimeout(20); // 1 second.
    }

    /**
     * Any passenger, player or not, clears the lock whoever owns it.
     */
    @Inject(method = "addPassenger", at = @At("TAIL"))
    private void immobilizehappyghast$onMount(Entity passenger, CallbackInfo ci) {
        HappyGhast self = (HappyGhast) (Object) this;
        if (self.level().isClientSide()) return;
        GhastLockState.unlock(self.getUUID());
    }
}
