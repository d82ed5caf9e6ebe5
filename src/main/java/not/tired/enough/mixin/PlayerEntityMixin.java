package not.tired.enough.mixin;

import com.mojang.datafixers.util.Either;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;

import not.tired.enough.NotTiredEnough;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin targeting the player entity to hard-block bed interaction.
 * <p>
 * Injects at the {@code HEAD} of the player's sleep attempt to check
 * whether the player is eligible to sleep based on the time-of-day.
 * If ineligible, a title message with a countdown is displayed
 * and the vanilla sleep logic is skipped entirely.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Cancels the vanilla sleep attempt and returns a failure result
     * with a descriptive message when sleeping is not yet allowed.
     *
     * @param pos  the bed position being interacted with
     * @param cir  Mixin callback used to set a non-null return value (the result)
     */
    @Inject(method = "method_7269", at = @At("HEAD"), cancellable = true)
    private void nottiredenough$trySleep(
            class_2338 pos,
            CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> cir
    ) {
        // The double cast compiles because the mixin class is not a subtype of the target; at
        // runtime this is the player instance.
        class_1657 player = (class_1657) (Object) this;
        class_1937 world = player.method_37908();

        // Only intercept on the server side.
        if (world.field_9236) return;

        // Read once so that the check and the countdown use the same value.
        long timeOfDay = world.method_8532();

        // When sleep is allowed the callback is left untouched, so the vanilla sleep checks run as
        // usual.
        if (!NotTiredEnough.isSleepAllowed(timeOfDay)) {
            long dayIndex = NotTiredEnough.getDayIndex(timeOfDay);
            // For non-negative days the result ranges from 1 to NIGHT_INTERVAL - 1; day 3 gives 2
            // - 1 = 1.
            long nightsUntilNext = NotTiredEnough.NIGHT_INTERVAL - (dayIndex % NotTiredEnough.NIGHT_INTERVAL);

            // Show title + countdown to the player.
            if (player instanceof class_3222 serverPlayer) {
                // Only server players get the title packets; other player types are still blocked
                // below, just without a message.
                serverPlayer.field_13987.method_14364(
                        new class_5905(5, 40, 10));
                serverPlayer.field_13987.method_14364(
                        new class_5904(class_2561.method_43470("Not Tired Enough")
                                .method_27695(class_124.field_1061, class_124.field_1067)));
                serverPlayer.field_13987.method_14364(
                        new class_5903(class_2561.method_43470("Try again in " + nightsUntilNext + " night(s)")
                                .method_27692(class_124.field_1080)));
            }

            // Return a failure result.
            cir.setReturnValue(Either.left(class_1657.class_1658.field_7529));
            cir.cancel();
        }
    }
}
