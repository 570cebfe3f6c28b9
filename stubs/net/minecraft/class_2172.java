// Stand-in for Minecraft's CommandSource (class_2172): only its suggestion match.
package net.minecraft;

import java.util.Locale;

public interface class_2172 {
    /** Whether candidate starts with what is typed, case ignored. */
    static boolean method_27136(String typed, String candidate) {
        return candidate.toLowerCase(Locale.ROOT).startsWith(typed.toLowerCase(Locale.ROOT));
    }
}
