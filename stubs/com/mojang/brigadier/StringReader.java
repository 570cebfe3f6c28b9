// Stand-in for Brigadier's StringReader: a cursor over the typed command.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    /** A quoted string ("..." or '...', with backslash escapes) or an unquoted word. */
    public String readString() throws CommandSyntaxException {
        if (!canRead() || (peek() != '"' && peek() != '\'')) {
            int start = cursor;
            while (canRead() && isUnquoted(peek())) skip();
            return string.substring(start, cursor);
        }
        char quote = peek();
        skip();
        StringBuilder result = new StringBuilder();
        while (canRead()) {
            char c = peek();
            skip();
            if (c == quote) return result.toString();
            // Any character after a backslash is kept as is here; Brigadier's reader rejects
            // escapes of anything but the quote or a backslash.
            if (c == '\\') {
                if (!canRead()) break;
                c = peek();
                skip();
            }
            result.append(c);
        }
        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException().create("Unclosed quoted string");
    }

    private static boolean isUnquoted(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
                || c == '_' || c == '-' || c == '.' || c == '+';
    }
}
