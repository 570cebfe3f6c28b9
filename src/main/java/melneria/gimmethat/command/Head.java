package melneria.gimmethat.command;

import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;
import com.mojang.brigadier.context.CommandContext;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

/**
 * Handles the head command by giving a player head with a profile from a player name, a skin url
 * or a textures value.
 */
public class Head {

    public static int execute (CommandContext<FabricClientCommandSource> context) {
        String type = context.getArgument("type", String.class);
        String value = context.getArgument("value", String.class);
        class_310 client = context.getSource().getClient();

        class_746 player = client.field_1724;
        class_636 manager = client.field_1761;
        assert player != null && manager != null;

        //noinspection ExtractMethodRecommender
        if (!player.method_7337()) {
            // Returns 0 so nothing is given outside creative.
            context.getSource().sendFeedback(class_2561.method_43470("You need to be in creative"));
            return 0;
        }

        class_1799 headItem = class_1802.field_8575.method_7854();

        // "player" names the profile so the game looks its skin up; the others carry the textures
        Optional<String> name = Optional.empty();
        PropertyMap properties = new PropertyMap();
        switch (type) {
            case "player" -> name = Optional.of(value);
            case "url" -> {
                String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + value + "\"}}}";
                properties.put("textures", new Property("textures",
                        Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
            }
            case "value" -> properties.put("textures", new Property("textures", value));
        }
        // attaches the profile to the head
        headItem.method_57379(class_9334.field_49617, new class_9296(name, Optional.empty(), properties));

        // give the player the item
        Command.givePlayer(client, headItem);
        return 1;
    }

}
