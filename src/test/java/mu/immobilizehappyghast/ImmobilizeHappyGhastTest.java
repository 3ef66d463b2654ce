/*
 * Feeds typed commands to the stub game over standard input and compares the words it prints. play
 * runs the stub Launcher, which boots the mod only on its first call, so every test after the
 * first reuses one booted mod. Each command then prints one state word, and a toggle inside a
 * world also prints an overlay line before it. The last test calls GhastLockState directly,
 * without the game.
 */
package mu.immobilizehappyghast;

import static mu.immobilizehappyghast.ghast.GhastLockState.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

/** Plays the game through the loader with typed commands, as a user does; checks the lock rules. */
class ImmobilizeHappyGhastTest {

    /** The last word of each printed line: still, free, enabled or disabled. */
    private static String play(String commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // For example, the line ghast x=0.0 free becomes free followed by a space, and trim drops
        // the final space.
        return printed.toString().replaceAll(".* (\\S+)\n", "$1 ").trim();
    }

    @Test
    void toggleKeyWorksOnlyInAWorld() throws Exception {
        // Five commands give seven words: the key before join is expected to change nothing, and
        // each later key adds an overlay word ahead of its state word.
        assertEquals("free free free enabled free disabled free", play("key join tick 1 key key"));
    }

    @Test
    void dismountLocksUntilTheFeatureIsOff() throws Exception {
        assertEquals("free enabled free free still still disabled still free", play("join key mount dismount tick 100 key tick 100"));
        assertEquals("free free free free", play("join mount dismount tick 100"));
    }

    @Test
    void standingOnTopLocksUnlessSpectating() throws Exception {
        assertEquals("free enabled free free still still still", play("join key stand tick 5 away tick 100"));
        assertEquals("free enabled free free free free free free", play("join key spectate stand tick 5 away tick 100"));
    }

    @Test
    void mountingClearsTheLock() throws Exception {
        assertEquals("free enabled free free still still free", play("join key stand tick 5 mount tick 100"));
    }

    @Test
    void lastLockerOwnsTheGhastAndTurningOffReleasesOnlyOwnLocks() {
        UUID ghast = UUID.randomUUID(), other = UUID.randomUUID(), first = UUID.randomUUID(), last = UUID.randomUUID();
        lock(ghast, first);
        lock(ghast, last);
        lock(other, first);
        setFeature(first, false);
        assertTrue(isLocked(ghast));
        assertFalse(isLocked(other));
        setFeature(last, false);
        assertFalse(isLocked(ghast));
    }
}
