// Stand-in for Brigadier's CommandSyntaxException: a parse or dispatch error with its message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    public CommandSyntaxException(Object message) {
        super(String.valueOf(message));
    }

    public interface Type {
        CommandSyntaxException create(Object message);
    }

    public static class BuiltInExceptions {
        public Type dispatcherParseException() {
            return CommandSyntaxException::new;
        }
    }
}
