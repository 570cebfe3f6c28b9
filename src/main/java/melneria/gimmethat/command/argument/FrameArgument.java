/*
 * Parses the frame type word into a FrameEnum and offers each enum constant's lowercase name as a
 * completion.
 */
package melneria.gimmethat.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import melneria.gimmethat.command.argument.enums.FrameEnum;
import melneria.gimmethat.utility.Out;

public class FrameArgument extends AbstractArgumentType<FrameEnum> {

    @Override
    public FrameEnum parse (final StringReader stringReader) throws CommandSyntaxException {
        try {
            // readString accepts a bare word or a quoted string, so a quoted "normal" reads the
            // same as normal.
            String string = stringReader.readString();
            Out<FrameEnum> frame = new Out<>();

            // getByName reports success through its return value and puts the match in the Out
            // holder, which is read only after a true result.
            if (!FrameEnum.getByName(string, frame)) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .create("Invalid type, expected normal or glowing");
            }

            return frame.get();
        } catch (final Exception e) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                    .create("Invalid type, expected normal or glowing");
        }
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions (CommandContext<S> context, SuggestionsBuilder builder) {
        AbstractArgumentType.pushBuilder(builder);

        for (FrameEnum frame: FrameEnum.values()) {
            AbstractArgumentType.addSuggestion(frame.name().toLowerCase());
        }

        return builder.buildFuture();

    }
}
