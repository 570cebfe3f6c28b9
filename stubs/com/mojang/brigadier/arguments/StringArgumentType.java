// Stand-in for Brigadier's StringArgumentType: only the greedy string, the rest of the input.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

public class StringArgumentType {
    public static ArgumentType<String> greedyString() {
        return (StringReader reader) -> {
            String rest = reader.getRemaining();
            reader.setCursor(reader.getCursor() + rest.length());
            return rest;
        };
    }
}
