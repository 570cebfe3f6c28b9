/*
 * Ties two lowercase names to enum constants that each hold one class_1802 value; getByName writes
 * the matching constant into an Out holder and returns whether a name matched.
 */
package melneria.gimmethat.command.argument.enums;

import melneria.gimmethat.utility.Out;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public enum FrameEnum {
    NORMAL(class_1802.field_8143),
    GLOWING(class_1802.field_28408);

    private final class_1792 item;

    FrameEnum(class_1792 frameItem) {
        this.item = frameItem;
    }

    public class_1792 getItem() {
        return item;
    }

    /**
     * Matching is exact and case-sensitive. On an unknown name out is left unchanged, whereas
     * PlantEnum.getRandomByType sets it to null.
     */
    public static boolean getByName(String name, Out<FrameEnum> out) {
        if (name.equals("normal")) {
            out.set(NORMAL);
            return true;
        }
        if (name.equals("glowing")) {
            out.set(GLOWING);
            return true;
        }
        return false;
    }
}
