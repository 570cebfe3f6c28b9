/*
 * Starts one creative game with no config file and drives each of the five gimme commands through
 * the chat, checking the item that lands in the selected hotbar slot and the data on it. The start
 * must register the commands and write the default config, which the config command then shows.
 * The tests share the one game and its inventory, and with replaceMainHand on by default, each
 * give overwrites the selected slot. Other tests cover Tab suggestions and the parser's error text
 * for wrong arguments.
 */
package melneria.gimmethat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_8526;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A creative player, started with no config file. */
class JobsTest {
    /**
     * Shared by all tests in the class, so the inventory and the selected slot carry over from one
     * test to the next.
     */
    private static Game game;

    @BeforeAll
    static void start() throws Exception {
        // Game deletes any config file first, so the start must write the default that the first
        // test reads back.
        game = new Game(false, null);
    }

    /** Types a command that gives an item and gives back the stack in the selected slot. */
    private static class_1799 give(String command, String item) {
        String printed = game.type(command);
        class_1661 inventory = Game.inventory();
        // Reads the slot the last hotbar key picked at call time, so give works whichever slot an
        // earlier test selected.
        class_1799 stack = inventory.method_5438(inventory.field_7545);
        // The host prints hotbar index i as slot i + 36 followed by the stack, so the whole
        // printed line must match.
        assertEquals("[creative action] slot " + (inventory.field_7545 + 36) + ": " + stack, printed);
        assertEquals(item, stack.method_7909().toString());
        return stack;
    }

    @Test
    void startRegistersTheCommandsAndWritesTheDefaultConfig() throws Exception {
        // Passes the log as the failure message, so a failed check shows what the start printed.
        assertTrue(game.log.contains("Registering Commands"), game.log);
        assertEquals("replaceMainHand = true", Files.readString(Path.of("config", "gimmethat.toml")).trim());
    }

    @Test
    void configCommandOpensTheScreenOnceTheChatHasClosed() {
        // The host prints the open screen only after the chat closes and the client runs its
        // tasks; the label and the tooltip come from the lang file.
        assertEquals("""
                [screen] gimmethat
                  Replace main hand: true
                    Put the item into the selected hotbar slot; when off, into the first empty hotbar slot""",
                game.type("/gimmeconfig"));
    }

    @Test
    void headTakesItsProfileFromAPlayerAUrlOrAValue() {
        // A player name gives a named profile with no textures property, so the game has to look
        // the skin up.
        class_9296 player = give("/gimmehead player Notch", "minecraft:player_head").method_57824(class_9334.field_49617);
        assertEquals(Optional.of("Notch"), player.name());
        assertEquals(null, player.properties().get("textures"));

        class_9296 url = give("/gimmehead url http://textures.example/skin", "minecraft:player_head")
                .method_57824(class_9334.field_49617);
        assertEquals(Optional.empty(), url.name());
        // The url is wrapped in a textures JSON and Base64-encoded, so decoding the property gives
        // that JSON back with the url inside.
        assertEquals("{\"textures\":{\"SKIN\":{\"url\":\"http://textures.example/skin\"}}}",
                new String(Base64.getDecoder().decode(url.properties().get("textures").value()), StandardCharsets.UTF_8));

        // A value is stored as the textures property exactly as typed, with no name on the
        // profile.
        class_9296 value = give("/gimmehead value e30=", "minecraft:player_head").method_57824(class_9334.field_49617);
        assertEquals(Optional.empty(), value.name());
        assertEquals("e30=", value.properties().get("textures").value());
    }

    @Test
    void potTakesItsSidesInTypedOrderAndLeavesTheRestBare() {
        // Typed sides fill front, right, back and left in that order: none leaves right bare, and
        // the missing fourth word leaves left bare.
        class_8526 sherds = give("/gimmepot angler none arms_up", "minecraft:decorated_pot").method_57824(class_9334.field_49621);
        assertEquals("Optional[minecraft:angler_pottery_sherd]", sherds.front().toString());
        assertEquals(Optional.empty(), sherds.right());
        assertEquals("Optional[minecraft:arms_up_pottery_sherd]", sherds.back().toString());
        assertEquals(Optional.empty(), sherds.left());
        // With random on all four sides the sherds vary, so only the item is checked.
        give("/gimmepot random random random random", "minecraft:decorated_pot");
    }

    @Test
    void plantIsOneOfItsKind() {
        // The plant is picked at random, so the check only asks that it is one of the four
        // mushroom kinds.
        String printed = game.type("/gimmeplant mushroom");
        String item = Game.inventory().method_5438(Game.inventory().field_7545).method_7909().toString();
        assertTrue(printed.startsWith("[creative action] slot "), printed);
        assertTrue(Set.of("minecraft:red_mushroom", "minecraft:brown_mushroom", "minecraft:crimson_fungus",
                "minecraft:warped_fungus").contains(item), printed);
    }

    @Test
    void frameSpawnsInvisibleAsNormalOrGlowing() {
        // Each frame carries data marking it Invisible, and its id decides between a normal and a
        // glowing frame.
        assertEquals(Map.of("Invisible", true, "id", "minecraft:item_frame"),
                give("/gimmeframe normal", "minecraft:item_frame").method_57824(class_9334.field_49609).nbt());
        assertEquals(Map.of("Invisible", true, "id", "minecraft:glow_item_frame"),
                give("/gimmeframe glowing", "minecraft:glow_item_frame").method_57824(class_9334.field_49609).nbt());
    }

    @Test
    void replaceMainHandGivesIntoTheSelectedSlot() {
        // Key 4 selects index 3, which the host reports as slot 39.
        game.type("4");
        assertTrue(game.type("/gimmeframe normal").startsWith("[creative action] slot 39: minecraft:item_frame"));
        assertEquals("minecraft:item_frame", Game.inventory().method_5438(3).method_7909().toString());
    }

    @Test
    void tabSuggestsWhatMatchesEachArgument() {
        // A trailing tab asks for suggestions for the last word, and they are printed sorted and
        // joined by spaces.
        assertEquals("[tab] gimmeconfig gimmeframe gimmehead gimmeplant gimmepot", game.type("/gimme\t"));
        assertEquals("[tab] player url value", game.type("/gimmehead \t"));
        // An uppercase B still lists the lowercase sherds, so the sherd suggestions ignore case.
        assertEquals("[tab] blade brewer burn", game.type("/gimmepot angler B\t"));
        assertEquals("[tab] all bush flower mushroom sapling", game.type("/gimmeplant \t"));
        assertEquals("[tab] glowing", game.type("/gimmeframe g\t"));
    }

    @Test
    void wrongArgumentsAnswerWithTheParsersMessage() {
        // Argument types are case-sensitive, so Player and Normal are rejected with the list of
        // allowed words.
        assertEquals("[chat error] Invalid type, expected player, url or value", game.type("/gimmehead Player Notch"));
        assertEquals("[chat error] Invalid type, expected none, random or any sherd", game.type("/gimmepot angler vase"));
        assertEquals("[chat error] Invalid type, expected all, flower, sapling, mushroom or bush", game.type("/gimmeplant tree"));
        assertEquals("[chat error] Invalid type, expected normal or glowing", game.type("/gimmeframe Normal"));
    }
}
