// Stand-in for Minecraft's ConstantArgumentSerializer (class_2319): makes an argument type that has no properties.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public record class_2319<A extends ArgumentType<?>>(Supplier<A> supplier) {
    public static <A extends ArgumentType<?>> class_2319<A> method_41999(Supplier<A> supplier) {
        return new class_2319<>(supplier);
    }
}
