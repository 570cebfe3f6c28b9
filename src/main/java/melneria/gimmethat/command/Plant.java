/*
 * Handles /gimmeplant: it takes the plant already chosen by the argument parser, refuses with
 * feedback unless the player is in creative, and gives a fresh stack of that plant's item through
 * Command.givePlayer.
 */
package melneria.gimmethat.command;

import com.mojang.brigadier.context.CommandContext;

import melneria.gimmethat.command.argument.enums.PlantEnum;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

public class Plant {
    public static int plant (CommandContext<FabricClientCommandSource> context) {
        PlantEnum plant = context.getArgument("type", PlantEnum.class);
        class_310 client = context.getSource().getClient();

        class_746 player = client.field_1724;
        class_636 manager = client.field_1761;
        assert player != null && manager != null;

        //noinspection ExtractMethodRecommender
        if (!player.method_7337()) {
            // A non-creative player gets feedback and the command returns 0, so nothing reaches
            // the inventory.
            context.getSource().sendFeedback(class_2561.method_43470("You need to be in creative"));
            return 0;
        }

        class_1799 plantItem = plant.getItem().method_7854();

        // give the player the item
        Command.givePlayer(client, plantItem);
        return 1;
    }
}
