/*
 * Parses one pot side into a SherdEnum, where "random" yields a randomly chosen sherd and any
 * other word is looked up by name, and suggests "random", "none" and each sherd name in lowercase.
 */
package melneria.gimmethat.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import melneria.gimmethat.command.argument.enums.SherdEnum;
import melneria.gimmethat.utility.Out;

public class SherdArgument extends AbstractArgumentType<SherdEnum> {


    @Override
    public SherdEnum parse (final StringReader stringReader) throws CommandSyntaxException {
        try {
            String string = stringReader.readString();

            // "random" is handled before the name lookup, so it never reaches getByName, and the
            // choice is fixed at parse time, once per side, e.g. four random sides draw four
            // times.
            if (string.equals("random")) return SherdEnum.getRandom();

            Out<SherdEnum> sherd = new Out<>();

            if (!SherdEnum.getByName(string, sherd)) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .create("Invalid type, expected none, random or any sherd");
            }

            return sherd.get();
        } catch (final Exception e) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                    .create("Invalid type, expected none, random or any sherd");
        }
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions (CommandContext<S> context, SuggestionsBuilder builder) {
        AbstractArgumentType.pushBuilder(builder);

        AbstractArgumentType.addSuggestion("random");
        AbstractArgumentType.addSuggestion("none");

        for (SherdEnum sherd: SherdEnum.values()) {
            AbstractArgumentType.addSuggestion(sherd.name().toLowerCase());
        }

        return builder.buildFuture();

    }
}
