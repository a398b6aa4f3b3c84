/*
 * Four missed pairs on level 1 use up its four tries and show the game-over text. The interstitial
 * shows only after a delay, and a replay button then appears on the HUD. Tapping replay loads a
 * new level 1 scene with four tries and four cards.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.GameScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoseTest {

    @Test
    public void noTriesLeftShowsGameOverTheLoseAdAndAReplay() {
        Play play = Play.toMenu();
        GameScene game = play.toLevel(1);
        // Each miss costs one try, and level 1 starts with 4, so four misses leave none.
        play.missPairs(game, 4);
        assertTrue(Play.text(game, play.activity.getString(R.string.game_over)).isVisible());
        // No interstitial yet; it waits for the delay before showing.
        assertEquals(0, play.activity.ads.getInterstitialsShown());

        play.idle(1.5f);
        assertEquals(1, play.activity.ads.getInterstitialsShown());
        play.idle(0.5f);
        // The replay button appears on the HUD, not in the scene, 2 s after game over.
        Sprite replay = Play.sprites(play.resources().camera.getHUD(), play.resources().replay_region).get(0);
        play.tap(replay);
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(2.5f);
        GameScene again = (GameScene) play.scene();
        // Replay builds a fresh scene instead of resetting the old one.
        assertNotSame(game, again);
        Play.text(play.resources().camera.getHUD(), "Level 1");
        Play.text(play.resources().camera.getHUD(), "4");
        assertEquals(4, Play.cards(again).size());
    }
}
