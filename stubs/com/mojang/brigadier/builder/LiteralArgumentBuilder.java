// Stand-in for Brigadier's LiteralArgumentBuilder: a node that matches its exact name.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> values) throws CommandSyntaxException {
        String rest = reader.getRemaining();
        if (!rest.equals(literal) && !rest.startsWith(literal + " ")) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException().create("Unknown or incomplete command");
        }
        reader.setCursor(reader.getCursor() + literal.length());
    }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        // The prefix match is case-sensitive here; Brigadier compares lower-cased text.
        if (literal.startsWith(builder.getRemaining())) builder.suggest(literal);
    }
}
