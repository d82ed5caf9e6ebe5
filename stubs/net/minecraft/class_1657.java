// Stand-in for the game's player; its own sleep succeeds.
package net.minecraft;

import com.mojang.datafixers.util.Either;

public class class_1657 {
    private final class_1937 world;

    public class_1657(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public Either<class_1658, class_3902> method_7269(class_2338 pos) { return new Either<>(null, class_3902.INSTANCE); }

    public enum class_1658 { field_7529 }
}
