/*
 * Picks random plants, either from all 37 constants or from one PlantTypeEnum category named in
 * lowercase. Each constant holds its category and a class_1802 value. A static block groups the
 * constants by category into an EnumMultiMap once, at class load. getRandomByType reads that map,
 * writes its pick into an Out holder and returns a success flag. Both pickers draw from one shared
 * Random.
 */
package melneria.gimmethat.command.argument.enums;

import java.util.List;
import java.util.Random;

import melneria.gimmethat.utility.EnumMultiMap;
import melneria.gimmethat.utility.Out;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public enum PlantEnum {
    DANDELION(PlantTypeEnum.FLOWER, class_1802.field_8491),
    POPPY(PlantTypeEnum.FLOWER, class_1802.field_8880),
    BLUE_ORCHID(PlantTypeEnum.FLOWER, class_1802.field_17499),
    ALLIUM(PlantTypeEnum.FLOWER, class_1802.field_17500),
    AZURE_BLUET(PlantTypeEnum.FLOWER, class_1802.field_17501),
    RED_TULIP(PlantTypeEnum.FLOWER, class_1802.field_17502),
    ORANGE_TULIP(PlantTypeEnum.FLOWER, class_1802.field_17509),
    WHITE_TULIP(PlantTypeEnum.FLOWER, class_1802.field_17510),
    PINK_TULIP(PlantTypeEnum.FLOWER, class_1802.field_17511),
    OXEYE_DAISY(PlantTypeEnum.FLOWER, class_1802.field_17512),
    CORNFLOWER(PlantTypeEnum.FLOWER, class_1802.field_17513),
    LILY_OF_THE_VALLEY(PlantTypeEnum.FLOWER, class_1802.field_17514),
    WITHER_ROSE(PlantTypeEnum.FLOWER, class_1802.field_17515),
    TORCHFLOWER(PlantTypeEnum.FLOWER, class_1802.field_42695),
    CLOSED_EYEBLOSSOM(PlantTypeEnum.FLOWER, class_1802.field_55036),
    OPENED_EYEBLOSSOM(PlantTypeEnum.FLOWER, class_1802.field_55035),
    OAK(PlantTypeEnum.SAPLING, class_1802.field_17535),
    SPRUCE(PlantTypeEnum.SAPLING, class_1802.field_17536),
    BIRCH(PlantTypeEnum.SAPLING, class_1802.field_17537),
    JUNGLE(PlantTypeEnum.SAPLING, class_1802.field_17538),
    ACACIA(PlantTypeEnum.SAPLING, class_1802.field_17539),
    DARK_OAK(PlantTypeEnum.SAPLING, class_1802.field_17540),
    AZALEA(PlantTypeEnum.SAPLING, class_1802.field_28650),
    FLOWERING_AZALEA(PlantTypeEnum.SAPLING, class_1802.field_28651),
    MANGROVE(PlantTypeEnum.SAPLING, class_1802.field_37508),
    CHERRY(PlantTypeEnum.SAPLING, class_1802.field_42688),
    PALE_OAK(PlantTypeEnum.SAPLING, class_1802.field_54602),
    RED_MUSHROOM(PlantTypeEnum.MUSHROOM, class_1802.field_17517),
    BROWN_MUSHROOM(PlantTypeEnum.MUSHROOM, class_1802.field_17516),
    CRIMSON_FUNGUS(PlantTypeEnum.MUSHROOM, class_1802.field_21987),
    WARPED_FUNGUS(PlantTypeEnum.MUSHROOM, class_1802.field_21988),
    CRIMSON_ROOTS(PlantTypeEnum.BUSH, class_1802.field_21989),
    WARPED_ROOTS(PlantTypeEnum.BUSH, class_1802.field_21990),
    FERN(PlantTypeEnum.BUSH, class_1802.field_8471),
    DEAD_BUSH(PlantTypeEnum.BUSH, class_1802.field_8689),
    CACTUS(PlantTypeEnum.BUSH, class_1802.field_17520),
    SUGAR_CANE(PlantTypeEnum.BUSH, class_1802.field_17531);

    private final PlantTypeEnum type;
    private final class_1792 item;

    PlantEnum(PlantTypeEnum plantType, class_1792 plantItem) {
        this.type = plantType;
        this.item = plantItem;
    }

    public class_1792 getItem() {
        return item;
    }

    /**
     * Each of the four current categories gets at least one plant here. getRandomByType depends on
     * this, because nextInt(0) throws on a category with no plants.
     */
    private static final EnumMultiMap<PlantTypeEnum, PlantEnum> PLANTS_BY_TYPE = new EnumMultiMap<>(PlantTypeEnum.class);
    /**
     * Created without an explicit seed and shared by both random pickers.
     */
    private static final Random RANDOM = new Random();

    static {
        // Static initializers run in textual order after the constants are built, so
        // PLANTS_BY_TYPE already exists and every plant.type is set.
        for (PlantEnum plant : PlantEnum.values()) {
            PLANTS_BY_TYPE.add(plant.type, plant);
        }
    }

    /**
     * Uniform over all 37 plants, so each type's odds scale with its size: 16 flowers give FLOWER
     * 16/37.
     */
    public static PlantEnum getRandom() {
        // The index lies in [0, 37). For example, nextInt(37) returning 16 selects OAK, the first
        // sapling.
        return PlantEnum.values()[RANDOM.nextInt(PlantEnum.values().length)];
    }

    public static boolean getRandomByType(String type, Out<PlantEnum> out) {
        // "all" is checked before the category names and delegates to getRandom. Its odds are
        // therefore weighted by category size rather than equal per category.
        if (type.equals("all")) {
            out.set(getRandom());
            return true;
        }

        for (PlantTypeEnum plantType : PlantTypeEnum.values()) {
            // The constant name is lowercased before comparing, so "sapling" matches SAPLING, but
            // "Sapling" matches nothing.
            if (plantType.name().toLowerCase().equals(type)) {
                List<PlantEnum> plants = PLANTS_BY_TYPE.get(plantType);
                // Plants are equally likely within the chosen category: 1/16 per flower, 1/11 per
                // sapling, 1/4 per mushroom and 1/6 per bush.
                out.set(plants.get(RANDOM.nextInt(plants.size())));
                return true;
            }
        }

        // out is cleared on failure, so callers must test the returned flag before reading it.
        out.set(null);
        return false;
    }
}
