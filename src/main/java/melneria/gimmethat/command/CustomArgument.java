/*
 * Defines three Brigadier argument types for game commands, along with the enum tables behind
 * them: a head-type word checked against a fixed list, a pottery sherd picked by name or at
 * random, and a plant drawn at random from a category. register hooks each type into Fabric's
 * argument type registry. The sherd and plant parsers look words up through their enums and get
 * results back through an Out holder. Any failed lookup or exception inside those two parsers
 * becomes a Brigadier dispatcher parse error.
 */
package melneria.gimmethat.command;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import melneria.gimmethat.utility.EnumMultiMap;
import melneria.gimmethat.utility.Out;

import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2319;
import net.minecraft.class_2960;

public class CustomArgument {
    /**
     * Registers each argument type under an id in the melneria namespace. Each class is paired
     * with a serializer built from its no-argument constructor, since none of the three holds
     * per-instance settings.
     */
    public static void register() {
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "head"),
                HeadArgument.class,
                class_2319.method_41999(HeadArgument::new));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "sherd"),
                SherdArgument.class,
                class_2319.method_41999(SherdArgument::new));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "plant"),
                PlantArgument.class,
                class_2319.method_41999(PlantArgument::new));
    }

    public static class HeadArgument implements ArgumentType<String> {
        /**
         * Public because the head suggestion provider offers the same words; parse accepts only
         * exact, case-sensitive matches of these three.
         */
        public static final String[] options = new String[]{ "player", "url", "value" };

        @Override
        public String parse(StringReader stringReader) throws CommandSyntaxException {
            // readString accepts either a quoted string or an unquoted word, so both "url" in
            // quotes and a bare url return url.
            String string = stringReader.readString();

            for (String option : options) {
                if (string.equals(option)) {
                    return string;
                }
            }

            // Any other word ends here, including a different casing such as Player.
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                    .create("Invalid type, expected player or value");
        }
    }

    /**
     * Maps each sherd's command word to its item; NONE has no item and stands for choosing no
     * sherd.
     */
    public static enum SherdEnum {
        ANGLER("angler", class_1802.field_43201),
        ARCHER("archer", class_1802.field_43202),
        ARMS_UP("arms_up", class_1802.field_43203),
        BLADE("blade", class_1802.field_43204),
        BREWER("brewer", class_1802.field_43205),
        BURN("burn", class_1802.field_43206),
        DANGER("danger", class_1802.field_43207),
        EXPLORER("explorer", class_1802.field_43208),
        FLOW("flow", class_1802.field_49819),
        FRIEND("friend", class_1802.field_43209),
        GUSTER("guster", class_1802.field_49820),
        HEART("heart", class_1802.field_43210),
        HEARTBREAK("heartbreak", class_1802.field_43211),
        HOWL("howl", class_1802.field_43212),
        MINER("miner", class_1802.field_43213),
        MOURNER("mourner", class_1802.field_43214),
        PLENTY("plenty", class_1802.field_43215),
        PRIZE("prize", class_1802.field_43216),
        SCRAPE("scrape", class_1802.field_49822),
        SHEAF("sheaf", class_1802.field_43217),
        SHELTER("shelter", class_1802.field_43218),
        SKULL("skull", class_1802.field_43219),
        SNORT("snort", class_1802.field_43220),
        /**
         * This null item is why getItem returns an Optional: NONE.getItem() is empty, while every
         * other constant gives a present value.
         */
        NONE("none", null);

        private final String name;
        private final class_1792 item;
        private static final Random RANDOM = new Random();

        SherdEnum(String name, class_1792 item) {
            this.name = name;
            this.item = item;
        }

        public String getName() {
            return name;
        }

        public Optional<class_1792> getItem() {
            return Optional.ofNullable(item);
        }

        /**
         * Scans values() in declaration order, comparing the exact word. On a hit the holder gets
         * the constant and true is returned; otherwise the holder is set to null and false is
         * returned, so callers must check the boolean before reading the holder.
         */
        public static boolean getByName(String name, Out<SherdEnum> out) {
            for (SherdEnum sherd : SherdEnum.values()) {
                if (sherd.getName().equals(name)) {
                    out.set(sherd);
                    return true;
                }
            }

            out.set(null);
            return false;
        }

        /**
         * Draws uniformly over all 24 constants, NONE included, so random yields no sherd about
         * one time in 24; values() clones a new array on each call.
         */
        public static SherdEnum getRandom() {
            return SherdEnum.values()[RANDOM.nextInt(SherdEnum.values().length)];
        }
    }

    public static class SherdArgument implements ArgumentType<SherdEnum> {

        /**
         * The word random is checked before the name lookup because no constant is named random;
         * any other word must match a sherd name or none.
         */
        @Override
        public SherdEnum parse(StringReader stringReader) throws CommandSyntaxException {
            try {
                String string = stringReader.readString();

                if (string.equals("random")) {
                    return SherdEnum.getRandom();
                }

                Out<SherdEnum> out = new Out<>();
                if (!SherdEnum.getByName(string, out)) {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                            .create("Invalid type, expected none, random or any sherd");
                }

                return out.get();
            } catch (Exception e) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .create("Invalid type, expected none, random or any sherd");
            }
        }

    }

    /**
     * Category names are lower-case constants so that name() matches the words typed in commands
     * and offered as suggestions.
     */
    public static enum PlantTypeEnum {
        flower,
        sapling,
        mushroom,
        bush,
    }

    /**
     * Each plant belongs to one category; the table holds 37 entries: 16 flowers, 11 saplings, 4
     * mushrooms and 6 bushes.
     */
    public static enum PlantEnum {
        dandelion(PlantTypeEnum.flower, class_1802.field_8491),
        poppy(PlantTypeEnum.flower, class_1802.field_8880),
        blue_orchid(PlantTypeEnum.flower, class_1802.field_17499),
        allium(PlantTypeEnum.flower, class_1802.field_17500),
        azure_bluet(PlantTypeEnum.flower, class_1802.field_17501),
        red_tulip(PlantTypeEnum.flower, class_1802.field_17502),
        orange_tulip(PlantTypeEnum.flower, class_1802.field_17509),
        white_tulip(PlantTypeEnum.flower, class_1802.field_17510),
        pink_tulip(PlantTypeEnum.flower, class_1802.field_17511),
        oxeye_daisy(PlantTypeEnum.flower, class_1802.field_17512),
        cornflower(PlantTypeEnum.flower, class_1802.field_17513),
        lily_of_the_valley(PlantTypeEnum.flower, class_1802.field_17514),
        wither_rose(PlantTypeEnum.flower, class_1802.field_17515),
        torchflower(PlantTypeEnum.flower, class_1802.field_42695),
        closed_eyeblossom(PlantTypeEnum.flower, class_1802.field_55036),
        opened_eyeblossom(PlantTypeEnum.flower, class_1802.field_55035),
        oak(PlantTypeEnum.sapling, class_1802.field_17535),
        spruce(PlantTypeEnum.sapling, class_1802.field_17536),
        birch(PlantTypeEnum.sapling, class_1802.field_17537),
        jungle(PlantTypeEnum.sapling, class_1802.field_17538),
        acacia(PlantTypeEnum.sapling, class_1802.field_17539),
        dark_oak(PlantTypeEnum.sapling, class_1802.field_17540),
        azalea(PlantTypeEnum.sapling, class_1802.field_28650),
        flowering_azalea(PlantTypeEnum.sapling, class_1802.field_28651),
        mangrove(PlantTypeEnum.sapling, class_1802.field_37508),
        cherry(PlantTypeEnum.sapling, class_1802.field_42688),
        pale_oak(PlantTypeEnum.sapling, class_1802.field_54602),
        red_mushroom(PlantTypeEnum.mushroom, class_1802.field_17517),
        brown_mushroom(PlantTypeEnum.mushroom, class_1802.field_17516),
        crimson_fungus(PlantTypeEnum.mushroom, class_1802.field_21987),
        warped_fungus(PlantTypeEnum.mushroom, class_1802.field_21988),
        crimson_roots(PlantTypeEnum.bush, class_1802.field_21989),
        warped_roots(PlantTypeEnum.bush, class_1802.field_21990),
        fern(PlantTypeEnum.bush, class_1802.field_8471),
        dead_bush(PlantTypeEnum.bush, class_1802.field_8689),
        cactus(PlantTypeEnum.bush, class_1802.field_17520),
        sugar_cane(PlantTypeEnum.bush, class_1802.field_17531);

        private final PlantTypeEnum type;
        private final class_1792 item;
        /**
         * Filled in the static block below rather than in the constructor, because an enum's
         * static fields are still unset while its constants are being built.
         */
        private static final EnumMultiMap<PlantTypeEnum, PlantEnum> PLANTS_BY_TYPE = new EnumMultiMap<>(PlantTypeEnum.class);
        private static final Random RANDOM = new Random();

        static {
            // Calls add in declaration order, once per plant, keyed by that plant's category.
            for (PlantEnum plant : values()) {
                PLANTS_BY_TYPE.add(plant.type, plant);
            }
        }

        PlantEnum(PlantTypeEnum type, class_1792 item) {
            this.type = type;
            this.item = item;
        }

        public class_1792 getItem() {
            return item;
        }

        /**
         * Uniform over all 37 plants, not over categories, so a flower comes up 16 times in 37
         * while a mushroom comes up 4 times in 37.
         */
        public static PlantEnum getRandom() {
            return PlantEnum.values()[RANDOM.nextInt(PlantEnum.values().length)];
        }

        /**
         * The word all picks from the whole table; any other word must equal a category name
         * exactly.
         */
        public static boolean getRandomByType(String type, Out<PlantEnum> out) {
            if (type.equals("all")) {
                out.set(PlantEnum.getRandom());
                return true;
            }

            for (PlantTypeEnum plantType : PlantTypeEnum.values()) {
                if (plantType.name().equals(type)) {
                    // For bush, the list holds the 6 bush plants and nextInt(6) picks an index
                    // from 0 to 5; each category has at least one plant above, so the size passed
                    // to nextInt is positive.
                    List<PlantEnum> plants = PLANTS_BY_TYPE.get(plantType);
                    out.set(plants.get(RANDOM.nextInt(plants.size())));
                    return true;
                }
            }

            // No category matched, so the holder is cleared and false is returned, letting the
            // caller raise a parse error.
            out.set(null);
            return false;
        }
    }

    public static class PlantArgument implements ArgumentType<PlantEnum> {

        /**
         * The plant is chosen at parse time, so two parses of the same category word can give
         * different plants.
         */
        @Override
        public PlantEnum parse(StringReader stringReader) throws CommandSyntaxException {
            try {
                String string = stringReader.readString();

                Out<PlantEnum> out = new Out<>();
                if (!PlantEnum.getRandomByType(string, out)) {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                            .create("Invalid type, expected all, flower, sapling, mushroom or bush");
                }

                return out.get();
            } catch (Exception e) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .create("Invalid type, expected all, flower, sapling, mushroom or bush");
            }
        }
        
    }
}
