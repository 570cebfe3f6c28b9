/*
 * Checks that a config file with replaceMainHand = false is read at start, and that each frame
 * then goes into the first empty hotbar slot, and into slot 0 once all nine are full.
 */
package melneria.gimmethat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A creative player, started with replaceMainHand = false in the config file. */
class FirstEmptySlotTest {
    private static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = new Game(false, "replaceMainHand = false\n");
    }

    @Test
    void configFileIsReadWhenPresent() {
        assertTrue(game.type("/gimmeconfig").contains("Replace main hand: false"));
    }

    @Test
    void givesIntoTheFirstEmptyHotbarSlotThenSlotZeroWhenTheHotbarIsFull() {
        // Selects a hotbar slot first, so the gives below show the item not following the selected
        // slot.
        game.type("5");
        for (int slot = 0; slot < 9; slot++) {
            assertTrue(game.type("/gimmeframe normal").startsWith("[creative action] slot " + (slot + 36) + ": "));
        }
        // With the hotbar full, the tenth item replaces index 0, which is reported as slot 36.
        assertTrue(game.type("/gimmeframe glowing").startsWith("[creative action] slot 36: minecraft:glow_item_frame"));
        assertEquals("minecraft:glow_item_frame", Game.inventory().method_5438(0).method_7909().toString());
        assertEquals(9, Game.inventory().method_7376());
    }
}
