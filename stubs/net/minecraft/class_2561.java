// Stand-in for the game's text: string and formatting.
package net.minecraft;

import java.util.*;

public record class_2561(String string, List<class_124> formatting) {
    public static class_2561 method_43470(String string) { return new class_2561(string, new ArrayList<>()); }

    public class_2561 method_27695(class_124... formatting) {
        // Formats only pile up in this stub; in the game, a later color replaces an earlier one.
        Collections.addAll(this.formatting, formatting);
        return this;
    }

    public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }
}
