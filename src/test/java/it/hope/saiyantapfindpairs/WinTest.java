/*
 * Plays level 15 with 15 stored as the level: it deals 30 cards, and finding every pair stores 16.
 * After two seconds, the next button on the camera's HUD leads through a loading scene to a game
 * labelled "Level 15" with 30 cards again, so the stored 16 still opens level 15.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.GameScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

    @Test
    public void winningTheLastLevelStoresTheNextAndItsButtonReopensLevelFifteen() {
        Play.prefs().edit().putInt("level", 15).commit();
        Play play = Play.toMenu();
        GameScene game = play.toLevel(15);
        assertEquals(30, Play.cards(game).size());
        play.findAllPairs(game);
        assertEquals(16, Play.prefs().getInt("level", 1));

        play.idle(2);
        HUD hud = play.resources().camera.getHUD();
        Sprite next = Play.sprites(hud, play.resources().next_region).get(0);
        play.tap(next);
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(2.5f);
        GameScene after = (GameScene) play.scene();
        Play.text(play.resources().camera.getHUD(), "Level 15");
        assertEquals(30, Play.cards(after).size());
    }
}
