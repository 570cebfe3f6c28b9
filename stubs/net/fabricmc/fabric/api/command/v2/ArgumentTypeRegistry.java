// Stand-in for Fabric API's ArgumentTypeRegistry: keeps each argument type id once.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2319;
import net.minecraft.class_2960;

public class ArgumentTypeRegistry {
    private static final Map<class_2960, Class<?>> TYPES = new HashMap<>();

    /**
     * This stub drops the serializer, while Fabric API registers it under the id.
     */
    public static <A extends ArgumentType<?>> void registerArgumentType(class_2960 id, Class<? extends A> clazz,
            class_2319<A> serializer) {
        if (TYPES.putIfAbsent(id, clazz) != null) {
            throw new IllegalArgumentException("Argument type " + id + " is already registered");
        }
    }
}
