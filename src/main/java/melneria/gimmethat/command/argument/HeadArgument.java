/*
 * Parses the head type word, accepting only the strings in options, and suggests those same
 * strings as completions.
 */
package melneria.gimmethat.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public class HeadArgument extends AbstractArgumentType<String> {

    /**
     * Public and shared by parse and suggestions, so adding an entry here makes it both valid and
     * suggested.
     */
    public static final String[] options = {"player", "url", "value"};

    @Override
    public String parse(StringReader stringReader) throws CommandSyntaxException {
        String string = stringReader.readString();

        for (String option : options) {
            // Matching is exact and case-sensitive, e.g. "Player" is rejected, and the word is
            // returned as typed.
            if (string.equals(option)) return string;
        }

        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                .create("Invalid type, expected player, url or value");
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        AbstractArgumentType.pushBuilder(builder);

        for (String string: options) {
            AbstractArgumentType.addSuggestion(string);
        }

        return builder.buildFuture();
    }
}
