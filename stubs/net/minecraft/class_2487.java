// Stand-in for Minecraft's NbtCompound (class_2487): named values, in the order they were set.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
