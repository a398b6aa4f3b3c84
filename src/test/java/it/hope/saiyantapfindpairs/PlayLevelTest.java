/*
 * Plays level 1. The HUD shows the level, 4 tries and a prompt, over four cards dealt as a 2 by 2
 * grid of animal textures, all on tile 0. A first tap turns a card to tile 2, removes the prompt
 * and keeps the music playing. A mismatch turns both cards back after a second and costs a try. A
 * match hides both cards and costs nothing.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.object.Card;
import it.hope.saiyantapfindpairs.scene.GameScene;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

    @Test
    public void levelOneDealsItsGridAndCardsTurnVanishOrCostATry() {
        Play play = Play.toMenu();
        GameScene game = play.toLevel(1);
        HUD hud = play.resources().camera.getHUD();
        Play.text(hud, "Level 1");
        // "4" is the count of tries left.
        Play.text(hud, "4");
        String prompt = play.activity.getString(R.string.touch_screen);
        Play.text(hud, prompt);

        List<Card> cards = Play.cards(game);
        assertEquals(4, cards.size());
        Set<String> places = new HashSet<String>();
        for (Card card : cards) {
            places.add(card.getX() + "," + card.getY());
            // Each card's region is one of the animal textures.
            assertTrue(play.resources().getAnimalTextures().contains(card.getTextureRegion()));
            assertEquals(0, card.getCurrentTileIndex());
        }
        // Two columns and two rows, each 450 apart: x 855 and 1305, y 1695 and 2145.
        assertEquals(Set.of("855.0,2145.0", "1305.0,2145.0", "855.0,1695.0", "1305.0,1695.0"), places);
        Card first = cards.get(0);
        Card twin = cards.get(1);
        Card other = cards.get(2);
        assertEquals(first.getTag(), twin.getTag());
        // Sorted by tag, indexes 0 and 1 are one pair and index 2 belongs to the other.
        assertNotEquals(first.getTag(), other.getTag());

        play.tap(first);
        play.idle(0.5f);
        assertTrue(Play.find(hud, Text.class).stream().noneMatch(t -> t.getText().toString().equals(prompt)));
        assertTrue(play.resources().backSound.isPlaying());
        // Tile 2 is a turned card.
        assertEquals(2, first.getCurrentTileIndex());

        play.tap(other);
        play.idle(1);
        assertEquals(0, first.getCurrentTileIndex());
        assertEquals(0, other.getCurrentTileIndex());
        // The mismatch cost a try: 4 became 3, and both cards are back on tile 0.
        Play.text(hud, "3");

        play.tap(first);
        play.tap(twin);
        play.idle(1);
        assertFalse(first.isVisible());
        assertFalse(twin.isVisible());
        assertTrue(other.isVisible());
        // Still 3: a found pair costs no try.
        Play.text(hud, "3");
    }
}
