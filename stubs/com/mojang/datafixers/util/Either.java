// Stand-in for the game's Either.
package com.mojang.datafixers.util;

public record Either<L, R>(L left, R right) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
}
