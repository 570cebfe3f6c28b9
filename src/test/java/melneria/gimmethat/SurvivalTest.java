/*
 * Starts a survival game and checks that each of the four giving commands only answers that
 * creative mode is needed.
 */
package melneria.gimmethat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A survival player. */
class SurvivalTest {

    @Test
    void nothingIsGivenOutsideCreative() throws Exception {
        Game game = new Game(true, null);
        for (String command : new String[] {"/gimmehead player Notch", "/gimmepot angler", "/gimmeplant all", "/gimmeframe normal"}) {
            assertEquals("[chat] You need to be in creative", game.type(command), command);
        }
        assertEquals(0, Game.inventory().method_7376());
    }
}
