/*
 * Turns a plant category word into one concrete, randomly picked PlantEnum, and suggests "all"
 * plus each plant category name in lowercase.
 */
package melneria.gimmethat.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import melneria.gimmethat.command.argument.enums.PlantEnum;
import melneria.gimmethat.command.argument.enums.PlantTypeEnum;
import melneria.gimmethat.utility.Out;

public class PlantArgument extends AbstractArgumentType<PlantEnum> {

    @Override
    public PlantEnum parse (final StringReader stringReader) throws CommandSyntaxException {
        try {
            String string = stringReader.readString();
            Out<PlantEnum> plant = new Out<>();

            // The random pick is made here during parsing, so the handler receives an already
            // chosen plant; the lookup fills the Out holder and returns false for an unknown
            // category.
            if (!PlantEnum.getRandomByType(string, plant)) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .create("Invalid type, expected all, flower, sapling, mushroom or bush");
            }

            return plant.get();
        } catch (final Exception e) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                    .create("Invalid type, expected all, flower, sapling, mushroom or bush");
        }
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions (CommandContext<S> context, SuggestionsBuilder builder) {
        AbstractArgumentType.pushBuilder(builder);

        // "all" is suggested by hand ahead of the category names.
        AbstractArgumentType.addSuggestion("all");

        for (PlantTypeEnum plantType: PlantTypeEnum.values()) {
            AbstractArgumentType.addSuggestion(plantType.name().toLowerCase());
        }

        return builder.buildFuture();

    }

}
