// Stand-in for the game's unit value.
package net.minecraft;

public enum class_3902 { INSTANCE }
