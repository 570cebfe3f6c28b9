package melneria.gimmethat.command;

import com.mojang.brigadier.context.CommandContext;

import melneria.gimmethat.command.argument.enums.FrameEnum;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Handles the frame command by giving an invisible item frame.
 */
public class Frame {

    public static int frame (CommandContext<FabricClientCommandSource> context) {
        FrameEnum frame = context.getArgument("type", FrameEnum.class);
        class_310 client = context.getSource().getClient();

        class_746 player = client.field_1724;
        class_636 manager = client.field_1761;
        assert player != null && manager != null;

        //noinspection ExtractMethodRecommender
        if (!player.method_7337()) {
            // Returns 0 so the command counts as failed and nothing is given outside creative.
            context.getSource().sendFeedback(class_2561.method_43470("You need to be in creative"));
            return 0;
        }

        class_1799 frameItem = frame.getItem().method_7854();

        // entity data compound
        class_2487 nbtCompound = new class_2487();
        // sets nbt, invisible
        nbtCompound.method_10556("Invisible", true);
        // Any value other than NORMAL yields a glow item frame.
        if (frame == FrameEnum.NORMAL) {
            nbtCompound.method_10582("id", "minecraft:item_frame");
        } else {
            nbtCompound.method_10582("id", "minecraft:glow_item_frame");
        }
        // attaches the compound to the item as entity data
        // The frame spawned from this item carries the Invisible flag from this compound.
        frameItem.method_57379(class_9334.field_49609, class_9279.method_57456(nbtCompound));

        // give the player the item
        Command.givePlayer(client, frameItem);
        return 1;
    }

}
