/*
 * Runs the example launcher once with standard output redirected into a shared buffer, then checks
 * the mod's log line, results and packets for days 1 and 2. The other tests build players directly
 * and depend on start having already defined the transformed player class; they print nothing, so
 * the buffer holds only the launcher's run.
 */
package not.tired.enough;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Either;

import example.Launcher;

import java.io.*;
import java.util.List;
import java.util.stream.LongStream;

import net.minecraft.*;

import org.junit.jupiter.api.*;

class NotTiredEnoughTest {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();

    /** Starts the example once: the Mixin library makes one transformer a JVM. */
    @BeforeAll
    static void start() throws Exception {
        // The real stream is put back after the run, so that only the launcher's prints land in
        // the buffer.
        PrintStream out = System.out;
        System.setOut(new PrintStream(OUTPUT, true));
        Launcher.main(new String[] {"24000", "48000"});
        System.setOut(out);
    }

    @Test
    void modLoadsAndRefusesServerPlayerWithTitleOnDisallowedDayOnly() {
        assertEquals("""
                [main] INFO not-tired-enough - [NotTiredEnough] Loaded - players may only sleep every 2 nights.
                24000: Either[left=field_7529, right=null]
                  sent class_5905[fadeIn=5, stay=40, fadeOut=10]
                  sent class_5904[text=class_2561[string=Not Tired Enough, formatting=[field_1061, field_1067]]]
                  sent class_5903[text=class_2561[string=Try again in 1 night(s), formatting=[field_1080]]]
                48000: Either[left=null, right=INSTANCE]
                """, OUTPUT.toString());
    }

    @Test
    void clientSideIsLeftAloneAndOtherPlayersAreRefusedUntold() {
        // A client-side world gets the player's own successful result and no packets. A plain
        // player on the server side is still refused on day 1, but it has no connection, so no
        // title is sent.
        class_3222 player = new class_3222(new class_1937(true, 24000));
        assertEquals(new Either<>(null, class_3902.INSTANCE), player.method_7269(null));
        assertEquals(List.of(), player.field_13987);
        assertEquals(Either.left(class_1657.class_1658.field_7529),
                new class_1657(new class_1937(false, 24000)).method_7269(null));
    }

    @Test
    void idIsInTheModNamespace() {
        assertEquals(new class_2960("not-tired-enough", "x"), NotTiredEnough.id("x"));
    }

    @Test
    void sleepIsAllowedOnlyOnEveryOtherWholeDay() {
        // Worked values: -1 floors to day -1 rather than 0, 23999 is still day 0 and 50000 is day
        // 2.
        assertEquals(List.of(-1L, 0L, 0L, 1L, 2L),
                LongStream.of(-1, 0, 23999, 24000, 50000).map(NotTiredEnough::getDayIndex).boxed().toList());
        assertEquals(List.of(true, false, true, false, true, false),
                LongStream.of(0, 1, 2, 3, 4, -1).mapToObj(day -> NotTiredEnough.isSleepAllowed(day * 24000)).toList());
    }
}
