package melneria.gimmethat.utility;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class ClientCommandBuilder {
    /**
     * Creates a literal command object.
     * @param name literal, a constant string
     * @return LiteralArgumentBuilder<FabricClientCommandSource>
     */
    public static LiteralArgumentBuilder<FabricClientCommandSource> of(String name) {
        return ClientCommandManager.literal(name);
    }

    /**
     * Creates an argument command object.
     * @param name name by which argument is accessed
     * @param arg type of argument
     * @return RequiredArgumentBuilder<FabricClientCommandSource, T>
     */
    public static <T> RequiredArgumentBuilder<FabricClientCommandSource, T> of(String name, ArgumentType<T> arg) {
        return ClientCommandManager.argument(name, arg);
    }

    /**
     * Creates an argument command object with suggestion provider.
     * @param name name by which argument is accessed
     * @param arg type of argument
     * @param provider suggestion provider
     * @return RequiredArgumentBuilder<FabricClientCommandSource, T>
     */
    public static <T> RequiredArgumentBuilder<FabricClientCommandSource, T> of(String name, ArgumentType<T> arg, SuggestionProvider<FabricClientCommandSource> provider) {
        return ClientCommandManager.argument(name, arg).suggests(provider);
    }

    /**
     * Chain command objects.
     * @param root the command root, usually a literal
     * @param args command objects to chain together
     * @return combined command builder
     */
    public static LiteralArgumentBuilder<FabricClientCommandSource> chain(LiteralArgumentBuilder<FabricClientCommandSource> root, List<RequiredArgumentBuilder<FabricClientCommandSource, ?>> args) {
        if (args.isEmpty()) return root;
        // Works from the last element backward because Brigadier's then() builds the child node
        // when it is attached, so each argument must already hold its own children. For [a, b, c]
        // the result is root.then(a.then(b.then(c))). The list is emptied, so it must be mutable
        // and cannot be reused.
        var now = args.removeLast();
        while (!args.isEmpty()) {
            var arg = args.removeLast();
            arg.then(now);
            now = arg;
        }
        // then() returns the builder it was called on, so this is root itself.
        return (LiteralArgumentBuilder<FabricClientCommandSource>) root.then(now);
    }
}
