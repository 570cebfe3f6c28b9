// Stand-in for Minecraft's NbtComponent (class_9279): a copy of a compound, kept on an item.
package net.minecraft;

import java.util.Map;

public record class_9279(Map<String, Object> nbt) {
    public static class_9279 method_57456(class_2487 compound) {
        return new class_9279(Map.copyOf(compound.values));
    }
}
