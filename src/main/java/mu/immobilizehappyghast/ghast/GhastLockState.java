package mu.immobilizehappyghast.ghast;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server-side state that tracks which Happy Ghasts are locked still and which
 * players have the feature enabled. All state is in-memory only and is lost on
 * server restart.
 */
public final class GhastLockState {

    /** Maps a locked Happy Ghast's UUID to the UUID of the player who owns the lock. */
    private static final Map<UUID, UUID> LOCKED_GHASTS = new ConcurrentHashMap<>();

    /**
     * UUIDs of players who currently have the feature on. Players not in the set are off by
     * default.
     */
    private static final Set<UUID> FEATURE_ENABLED = ConcurrentHashMap.newKeySet();

    private GhastLockState() {}

    // ---- feature toggle ----

    public static boolean isFeatureOn(UUID player) {
        return FEATURE_ENABLED.contains(player);
    }

    /**
     * Lets the mixin skip its per-tick player scan whenever nobody has the feature on.
     */
    public static boolean anyFeatureEnabled() {
        return !FEATURE_ENABLED.isEmpty();
    }

    /**
     * Enabling locks nothing by itself. Locks are only made later by the mixin.
     */
    public static void setFeature(UUID player, boolean enabled) {
        if (enabled) {
            FEATURE_ENABLED.add(player);
        } else {
            FEATURE_ENABLED.remove(player);
            // Turning the feature off releases anything this player had parked.
            unlockAllByPlayer(player);
        }
    }

    /** Flips the feature for the player and returns the new state. */
    public static boolean toggleFeature(UUID player) {
        // The new state is computed before it is applied, so two calls in a row return to the
        // starting state.
        boolean nowOn = !isFeatureOn(player);
        setFeature(player, nowOn);
        return nowOn;
    }

    // ---- ghast lock map ----

    public static void lock(UUID ghast, UUID owner) {
        // put overwrites the owner. If several players lock the same ghast, the last one owns it,
        // and only that player's disable releases it.
        LOCKED_GHASTS.put(ghast, owner);
    }

    public static void unlock(UUID ghast) {
        LOCKED_GHASTS.remove(ghast);
    }

    public static boolean isLocked(UUID ghast) {
        return LOCKED_GHASTS.containsKey(ghast);
    }

    /** Removes every lock a given player owns. */
    public static void unlockAllByPlayer(UUID player) {
        // removeIf on the values view removes the matching map entries themselves.
        LOCKED_GHASTS.values().removeIf(player::equals);
    }
}
