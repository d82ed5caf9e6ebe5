package not.tired.enough;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Not Tired Enough – server-side mod.
 * <p>
 * Prevents sleeping in a bed unless the current in-game day index is a
 * multiple of {@link #NIGHT_INTERVAL}.
 * Players see a "Not Tired Enough" title and countdown when blocked.
 */
public class NotTiredEnough implements ModInitializer {

    /**
     * Serves as both the logger name and the namespace of every identifier built by id.
     */
    public static final String MOD_ID = "not-tired-enough";

    /** Logger shared across the entire mod. */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Number of night-days required between sleeps.
     * 2 = can sleep every 2 nights (at most every other night).
     */
    public static final long NIGHT_INTERVAL = 2L;

    // -------------------------------------------------------------------------
    // Initialization
    // -------------------------------------------------------------------------

    @Override
    public void onInitialize() {
        LOGGER.info("[NotTiredEnough] Loaded - players may only sleep every {} nights.", NIGHT_INTERVAL);
    }

    // -------------------------------------------------------------------------
    // Utilities
    // -------------------------------------------------------------------------

    /**
     * Creates an identifier in the {@code not-tired-enough} namespace.
     *
     * @param path the resource path segment
     * @return the full identifier
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Returns the current day-index derived from the world's time-of-day.
     * Each complete 24 000-tick cycle counts as one day, starting from day 0.
     */
    public static long getDayIndex(long timeOfDay) {
        // floorDiv rounds toward negative infinity, so a negative time lands on a negative day: -1
        // gives day -1, not day 0. A time of 50000 gives day 2.
        return Math.floorDiv(timeOfDay, 24000L);
    }

    /**
     * Determines whether the given time-of-day falls on a day that is a
     * multiple of {@link #NIGHT_INTERVAL}, i.e. sleeping is allowed.
     *
     * @param timeOfDay current world time value
     * @return {@code true} when sleeping is allowed this night cycle
     */
    public static boolean isSleepAllowed(long timeOfDay) {
        // Days 0, 2 and 4 pass, and day 3 fails with remainder 1. Negative odd days give remainder
        // -1, so they also fail.
        return getDayIndex(timeOfDay) % NIGHT_INTERVAL == 0L;
    }
}
