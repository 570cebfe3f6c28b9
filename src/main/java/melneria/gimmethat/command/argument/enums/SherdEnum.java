/*
 * Lists 24 constants: 23 hold a class_1802 value and NONE holds null. getItem wraps the value in
 * an Optional, so NONE yields empty. getByName resolves lowercase names through an Out holder, and
 * getRandom draws uniformly over every constant, NONE included.
 */
package melneria.gimmethat.command.argument.enums;

import java.util.Optional;
import java.util.Random;

import melneria.gimmethat.utility.Out;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public enum SherdEnum {
    ANGLER(class_1802.field_43201),
    ARCHER(class_1802.field_43202),
    ARMS_UP(class_1802.field_43203),
    BLADE(class_1802.field_43204),
    BREWER(class_1802.field_43205),
    BURN(class_1802.field_43206),
    DANGER(class_1802.field_43207),
    EXPLORER(class_1802.field_43208),
    FLOW(class_1802.field_49819),
    FRIEND(class_1802.field_43209),
    GUSTER(class_1802.field_49820),
    HEART(class_1802.field_43210),
    HEARTBREAK(class_1802.field_43211),
    HOWL(class_1802.field_43212),
    MINER(class_1802.field_43213),
    MOURNER(class_1802.field_43214),
    PLENTY(class_1802.field_43215),
    PRIZE(class_1802.field_43216),
    SCRAPE(class_1802.field_49822),
    SHEAF(class_1802.field_43217),
    SHELTER(class_1802.field_43218),
    SKULL(class_1802.field_43219),
    SNORT(class_1802.field_43220),
    /**
     * The null here is why getItem returns an Optional rather than the raw field.
     */
    NONE(null);

    private final class_1792 item;

    SherdEnum(class_1792 sherdItem) {
        item = sherdItem;
    }

    public Optional<class_1792> getItem() {
        return Optional.ofNullable(item);
    }

    public static boolean getByName(String name, Out<SherdEnum> out) {
        for (SherdEnum sherd : SherdEnum.values()) {
            // Names match their lowercased constant, so "arms_up" gives ARMS_UP and "none" gives
            // NONE.
            if (sherd.name().toLowerCase().equals(name)) {
                out.set(sherd);
                return true;
            }
        }

        // out is not touched when nothing matches.
        return false;
    }

    private static final Random RANDOM = new Random();

    public static SherdEnum getRandom() {
        // NONE is one of the 24 slots, so it comes up with odds 1/24.
        return SherdEnum.values()[RANDOM.nextInt(SherdEnum.values().length)];
    }
}
