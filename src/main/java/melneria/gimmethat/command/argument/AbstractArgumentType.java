/*
 * Base for the mod's Brigadier argument types: it registers the four concrete types under the
 * melneria namespace and gives them a shared way to filter and add tab-completion suggestions. A
 * subclass first calls pushBuilder with the builder it was handed, then addSuggestion for each
 * candidate.
 */
package melneria.gimmethat.command.argument;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.minecraft.class_2172;
import net.minecraft.class_2319;
import net.minecraft.class_2960;

public abstract class AbstractArgumentType<T> implements ArgumentType<T> {

    /**
     * One static slot shared by every subclass, so addSuggestion always writes to whichever
     * builder was pushed last.
     */
    private static SuggestionsBuilder builderContext;

    public static void register () {
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "head"),
                HeadArgument.class, class_2319.method_41999(HeadArgument::new));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "sherd"),
                SherdArgument.class, class_2319.method_41999(SherdArgument::new));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "plant"),
                PlantArgument.class, class_2319.method_41999(PlantArgument::new));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("melneria", "frame"),
                FrameArgument.class, class_2319.method_41999(FrameArgument::new));
    }

    protected static void pushBuilder (SuggestionsBuilder builder) {
        AbstractArgumentType.builderContext = builder;
    }

    protected static void addSuggestion (String suggestion) {
        // A candidate is kept only when it matches the text typed so far, e.g. remaining "no"
        // keeps "none" but drops "random".
        if (class_2172.method_27136(AbstractArgumentType.builderContext.getRemaining(), suggestion)) {
            AbstractArgumentType.builderContext.suggest(suggestion);
        }
    }

}
