// Stand-in for Minecraft's ItemStack (class_1799): an item with its data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Returns nothing, unlike Minecraft's ItemStack.set, which returns the component's previous
     * value.
     */
    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    public class_1792 method_7909() {
        return item;
    }

    @Override
    public String toString() {
        return item + (components.isEmpty() ? "" : " " + components);
    }
}
