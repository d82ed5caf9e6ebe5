// Stand-in for the game's world: side and time of day.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    private final long time;

    public class_1937(boolean client, long time) {
        field_9236 = client;
        this.time = time;
    }

    public long method_8532() { return time; }
}
