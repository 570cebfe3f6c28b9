// Stand-in for Brigadier's RequiredArgumentBuilder: a named node that parses with its ArgumentType.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;
    private SuggestionProvider<S> provider;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis() {
        return this;
    }

    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
        this.provider = provider;
        return this;
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> values) throws CommandSyntaxException {
        values.put(name, type.parse(reader));
    }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        // The returned future is dropped, so only what goes into this builder counts; Brigadier
        // uses the futures that providers return.
        if (provider != null) {
            provider.getSuggestions(context, builder);
        } else {
            type.listSuggestions(context, builder);
        }
    }
}
