// Stand-in for Brigadier's CommandDispatcher: walks the typed words through the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> values = new HashMap<>();
        Command<S> command = walk(new StringReader(input), values).getCommand();
        if (command == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException().create("Unknown or incomplete command");
        }
        return command.run(new CommandContext<>(source, values));
    }

    /** Suggestions for the last word of partial input, from the children of the node before it. */
    public Suggestions getCompletionSuggestions(String input, S source) {
        // Takes the text and the source directly, where Brigadier takes parse results; suggestions
        // start after the last space, and a parse error before it yields none instead of being
        // reported.
        int start = input.lastIndexOf(' ') + 1;
        Map<String, Object> values = new HashMap<>();
        SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
        try {
            ArgumentBuilder<S, ?> node = start == 0 ? root : walk(new StringReader(input.substring(0, start - 1)), values);
            CommandContext<S> context = new CommandContext<>(source, values);
            for (ArgumentBuilder<S, ?> child : node.getArguments()) child.suggest(context, builder);
        } catch (CommandSyntaxException e) {
            // what is typed before the last word does not parse: nothing to suggest
        }
        return builder.buildFuture().join();
    }

    private ArgumentBuilder<S, ?> walk(StringReader reader, Map<String, Object> values) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        while (true) {
            node = next(node, reader, values);
            if (!reader.canRead()) return node;
            reader.skip();
        }
    }

    private ArgumentBuilder<S, ?> next(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> values)
            throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException error = CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                .create("Unknown or incomplete command");
        // The first child that parses wins, in registration order; Brigadier tries all relevant
        // children and ranks the results.
        for (ArgumentBuilder<S, ?> child : node.getArguments()) {
            reader.setCursor(start);
            try {
                child.parse(reader, values);
                if (!reader.canRead() || reader.peek() == ' ') return child;
                error = CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .create("Expected whitespace to end one argument");
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
