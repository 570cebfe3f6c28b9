/*
 * Builds the config command and four item-giving client commands as Brigadier trees and hooks each
 * into the client command registration event. Parsing is delegated to the custom argument types
 * and execution to Head, Pot, Plant and Frame. Pot, Plant and Frame hand their built stack to
 * givePlayer, which picks a slot from the config and pushes the stack to the server as a creative
 * inventory action.
 */
package melneria.gimmethat.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import melneria.gimmethat.ClientEntry;
import melneria.gimmethat.command.argument.AbstractArgumentType;
import melneria.gimmethat.command.argument.FrameArgument;
import melneria.gimmethat.command.argument.HeadArgument;
import melneria.gimmethat.command.argument.PlantArgument;
import melneria.gimmethat.command.argument.SherdArgument;
import melneria.gimmethat.config.ModConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;

public class Command {

    public static void register() {
        ClientEntry.LOGGER.info("Registering Commands");

        // The custom argument types are registered before any command tree that uses them is
        // added.
        AbstractArgumentType.register();

        // Each command gets its own listener, and each listener builds a fresh tree whenever the
        // registration event fires.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(configCommand()));
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(headCommand()));
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(potCommand()));
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(plantCommand()));
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(frameCommand()));
    }

    // structure through:
    // gimmeconfig
    private static LiteralArgumentBuilder<FabricClientCommandSource> configCommand () {
        // root "/gimmeconfig"
        var root = ClientCommandManager.literal("gimmeconfig");

        // Opening the screen is passed to the client as a runnable rather than done inline, the
        // config screen gets no parent screen, and the command always reports success with 1.
        root.executes((context) -> {
            context.getSource().getClient().method_63588(() ->
                    class_310.method_1551().method_1507(AutoConfig.getConfigScreen(ModConfig.class, null).get())
            );

            return 1;
        });

        return root;
    }

    // structure through:
    // gimmehead type value
    private static LiteralArgumentBuilder<FabricClientCommandSource> headCommand () {
        // root "/gimmehead"
        var root = ClientCommandManager.literal("gimmehead");

        RequiredArgumentBuilder<FabricClientCommandSource, String> headType = ClientCommandManager
                .argument("type", new HeadArgument());

        // Only the value node executes, so both type and value must be given; the greedy string
        // takes the rest of the line, spaces included.
        var value = ClientCommandManager
                .argument("value", StringArgumentType.greedyString())
                .executes(Head::execute);

        root.then(headType.then(value));
        return root;
    }

    // structure through:
    // gimmepot front right back left (none/random any)
    private static LiteralArgumentBuilder<FabricClientCommandSource> potCommand () {
        // root "/gimmepot"
        var root = ClientCommandManager.literal("gimmepot");

        // front (random/none/any)
        var front = ClientCommandManager
                .argument("front", new SherdArgument())
                .executes(context -> Pot.pot(context, 1));

        var right = ClientCommandManager
                .argument("right", new SherdArgument())
                .executes(context -> Pot.pot(context, 2));

        var back = ClientCommandManager
                .argument("back", new SherdArgument())
                .executes(context -> Pot.pot(context, 3));

        var left = ClientCommandManager
                .argument("left", new SherdArgument())
                .executes(context -> Pot.pot(context, 4));

        // Nesting makes every side after front optional, and each node passes how many were typed,
        // e.g. "/gimmepot random none" runs the right node with 2, so back and left default to
        // none in Pot.
        root.then(front.then(right.then(back.then(left))));

        return root;
    }

    // structure through:
    // gimmeplant type
    private static LiteralArgumentBuilder<FabricClientCommandSource> plantCommand () {
        // root "/gimmeplant"
        var root = ClientCommandManager.literal("gimmeplant");

        var plantType = ClientCommandManager
                .argument("type", new PlantArgument())
                .executes(Plant::plant);

        root.then(plantType);

        return root;
    }

    // structure through:
    // gimmeframe type
    private static LiteralArgumentBuilder<FabricClientCommandSource> frameCommand () {
        // root "/gimmeframe"
        var root = ClientCommandManager.literal("gimmeframe");

        var frameType = ClientCommandManager
                .argument("type", new FrameArgument())
                .executes(Frame::frame);

        root.then(frameType);

        return root;
    }

    public static void givePlayer (class_310 client, class_1799 item) {
        assert client.field_1724 != null;
        assert client.field_1761 != null;
        class_1657 player = client.field_1724;
        class_636 manager = client.field_1761;

        // The config is read on every call, so a change made in the config screen applies to the
        // next give.
        ModConfig config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
        // either replaces the selected slot or uses the first empty hotbar slot
        int slot;
        // Replace mode overwrites whatever the selected hotbar slot holds.
        if (config.isReplaceMainHand()) {
            // writes the item to the main hand
            slot = player.method_31548().field_7545;
        } else {
            slot = player.method_31548().method_7376();
            // An index outside the hotbar, including a negative result when nothing is free, falls
            // back to slot 0, e.g. -1 or 12 both become 0, so slot 0 is overwritten.
            slot = slot < 0 || slot >= 9 ? 0 : slot;
        }
        // writes the item into the slot and syncs it as a creative action
        player.method_31548().method_5447(slot, item);
        // The sync call expects the player screen index, where hotbar slots start at 36, so hotbar
        // slot 3 is sent as 39.
        manager.method_2909(item, slot + 36);
    }

}
