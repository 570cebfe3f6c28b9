/*
 * Handles /gimmepot: it collects up to four sherd choices, checks for creative mode, builds a
 * decorated pot stack carrying those sherds as a data component and gives it through
 * Command.givePlayer.
 */
package melneria.gimmethat.command;

import com.mojang.brigadier.context.CommandContext;

import melneria.gimmethat.command.argument.enums.SherdEnum;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_8526;
import net.minecraft.class_9334;

public class Pot {

    public static int pot (CommandContext<FabricClientCommandSource> context, int argCount) {
        SherdEnum front = context.getArgument("front", SherdEnum.class);
        // Sides beyond argCount were never typed, and fetching an absent argument from the context
        // would fail, so they default to NONE; with argCount 1 only front is read.
        SherdEnum right = argCount >= 2 ? context.getArgument("right", SherdEnum.class) : SherdEnum.NONE;
        SherdEnum back = argCount >= 3 ? context.getArgument("back", SherdEnum.class) : SherdEnum.NONE;
        SherdEnum left = argCount >= 4 ? context.getArgument("left", SherdEnum.class) : SherdEnum.NONE;
        class_310 client = context.getSource().getClient();

        class_746 player = client.field_1724;
        class_636 manager = client.field_1761;
        assert player != null;
        assert manager != null;

        //noinspection ExtractMethodRecommender
        if (!player.method_7337()) {
            // Non-creative players get feedback and 0 before any item is built.
            context.getSource().sendFeedback(class_2561.method_43470("You need to be in creative"));
            return 0;
        }

        class_1799 potItem = class_1802.field_42699.method_7854();

        // attaches the sherds to the pot as its data component
        potItem.method_57379(class_9334.field_49621,
                new class_8526(back.getItem(), left.getItem(), right.getItem(), front.getItem()));

        // give the player the item
        Command.givePlayer(client, potItem);
        return 1;
    }

}
