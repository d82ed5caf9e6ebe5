// Stand-in for the game's formatting: red, bold, gray.
package net.minecraft;

public enum class_124 { field_1061, field_1067, field_1080 }
