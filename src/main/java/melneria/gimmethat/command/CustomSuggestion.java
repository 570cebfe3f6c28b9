/*
 * Supplies tab-completion suggestions for the head, sherd and plant command arguments, taking
 * candidate words from the same list and enums the parsers accept. Each provider first stores its
 * builder in one shared static field and then offers words through addSuggestion. addSuggestion
 * keeps only the words that pass a check against the text typed so far. The provider then builds
 * its result future from that builder.
 */
package melneria.gimmethat.command;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2172;

public class CustomSuggestion {
    /**
     * Shared by all three providers, it holds the builder of whichever provider last called
     * pushBuilder, so addSuggestion is only meaningful after that call within the same request.
     */
    private static SuggestionsBuilder builderContext;

    private static void pushBuilder(SuggestionsBuilder builder) {
        builderContext = builder;
    }

    private static void addSuggestion(String suggestion) {
        // Candidates that fail the check against the builder's remaining text are left out rather
        // than added.
        if (class_2172.method_27136(builderContext.getRemaining(), suggestion)) {
            builderContext.suggest(suggestion);
        }
    }

    public static class HeadSuggestion implements SuggestionProvider<FabricClientCommandSource> {
        @Override
        public CompletableFuture<Suggestions> getSuggestions(CommandContext<FabricClientCommandSource> context,
                SuggestionsBuilder builder) {
            CustomSuggestion.pushBuilder(builder);

            for (String string : CustomArgument.HeadArgument.options) {
                CustomSuggestion.addSuggestion(string);
            }

            return builder.buildFuture();
        }

    }

    public static class SherdSuggestion implements SuggestionProvider<FabricClientCommandSource> {
        @Override
        public CompletableFuture<Suggestions> getSuggestions(CommandContext<FabricClientCommandSource> context,
                SuggestionsBuilder builder) {
            CustomSuggestion.pushBuilder(builder);

            // random is added by hand because no enum constant has that name, and the sherd parser
            // checks for it separately.
            CustomSuggestion.addSuggestion("random");
            CustomSuggestion.addSuggestion("none");

            for (CustomArgument.SherdEnum sherd : CustomArgument.SherdEnum.values()) {
                CustomSuggestion.addSuggestion(sherd.getName());
            }

            return builder.buildFuture();
        }

    }

    public static class PlantSuggestion implements SuggestionProvider<FabricClientCommandSource> {
        @Override
        public CompletableFuture<Suggestions> getSuggestions(CommandContext<FabricClientCommandSource> context,
                SuggestionsBuilder builder) {
            CustomSuggestion.pushBuilder(builder);

            // all is not a category constant, so it is added by hand; the category words that
            // follow come from name() and match what the plant parser compares.
            CustomSuggestion.addSuggestion("all");

            for (CustomArgument.PlantTypeEnum plant : CustomArgument.PlantTypeEnum.values()) {
                CustomSuggestion.addSuggestion(plant.name());
            }

            return builder.buildFuture();
        }
        
    }
}
