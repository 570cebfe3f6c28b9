// Stand-in for Brigadier's Suggestions: the suggested texts, each once, sorted.
package com.mojang.brigadier.suggestion;

import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

public class Suggestions {
    private final List<String> list;

    public Suggestions(Collection<String> texts) {
        this.list = List.copyOf(new TreeSet<>(texts));
    }

    public List<String> getList() {
        return list;
    }
}
