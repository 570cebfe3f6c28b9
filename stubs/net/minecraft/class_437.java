// Stand-in for Minecraft's Screen (class_437): a screen is its title, drawn here as text.
package net.minecraft;

public class class_437 {
    public final class_2561 field_22785;

    public class_437(class_2561 title) {
        this.field_22785 = title;
    }

    @Override
    public String toString() {
        return "[screen] " + field_22785.getString();
    }
}
