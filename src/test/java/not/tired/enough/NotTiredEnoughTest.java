package not.tired.enough;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.LongStream;

import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class NotTiredEnoughTest {

    @Test
    void idIsInTheModNamespace() {
        assertEquals(new class_2960("not-tired-enough", "x"), NotTiredEnough.id("x"));
    }

    @Test
    void sleepIsAllowedOnlyOnEveryOtherWholeDay() {
        assertEquals(List.of(-1L, 0L, 0L, 1L, 2L),
                LongStream.of(-1, 0, 23999, 24000, 50000).map(NotTiredEnough::getDayIndex).boxed().toList());
        assertEquals(List.of(true, false, true, false, true, false),
                LongStream.of(0, 1, 2, 3, 4, -1).mapToObj(day -> NotTiredEnough.isSleepAllowed(day * 24000)).toList());
    }
}
