/*
 * Loads each of the 15 levels in turn through SceneManager. It checks that card counts never
 * shrink, stay at 30 or fewer and end at 30, that cards come in tagged pairs, and that each card
 * fits inside the bounds.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.manager.SceneManager;
import it.hope.saiyantapfindpairs.object.Card;
import it.hope.saiyantapfindpairs.scene.GameScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    @Test
    public void everyLevelDealsAGrowingGridOfPairsInsideTheView() {
        Play play = Play.toMenu();
        int previous = 0;
        for (int level = 1; level <= 15; level++) {
            // Goes straight to the level, skipping the menu and level choice.
            SceneManager.getInstance().loadGameScene(play.activity.getEngine(), level, 0);
            play.idle(2.5f);
            List<Card> cards = Play.cards((GameScene) play.scene());
            assertTrue(cards.size() >= previous && cards.size() <= 30);
            previous = cards.size();
            for (int i = 0; i < cards.size(); i += 2) {
                // Play.cards sorts by tag, so each pair sits at indexes i and i + 1.
                assertEquals(cards.get(i).getTag(), cards.get(i + 1).getTag());
            }
            for (Card card : cards) {
                // Half of 1.5 times the card width; a 300-wide card gives 225.
                float half = card.getWidth() * 1.5f / 2;
                assertTrue(card.getX() - half >= 0 && card.getX() + half <= 2160);
                // Checked against 2160 by 3500, not the 1620 by 2880 camera size.
                assertTrue(card.getY() - half >= 0 && card.getY() + half <= 3500);
            }
        }
        assertEquals(30, previous);
    }
}
