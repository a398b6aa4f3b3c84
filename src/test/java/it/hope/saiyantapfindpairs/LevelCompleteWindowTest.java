/*
 * Builds a level-complete window by hand over level 1 rather than by finishing the level.
 * Displaying it hides the HUD and shows five stars, all on their filled tile. Its OK button leads
 * through loading to the menu.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.extras.LevelCompleteWindow;
import it.hope.saiyantapfindpairs.scene.GameScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelCompleteWindowTest {

    @Test
    public void windowShowsFiveFullStarsAndItsOkLeavesForTheMenu() {
        Play play = Play.toMenu();
        GameScene game = play.toLevel(1);
        LevelCompleteWindow window = new LevelCompleteWindow(play.resources().vbom, play.activity);
        window.display(game, play.resources().camera);
        // display hides the camera's HUD so the window is not covered by it.
        assertFalse(play.resources().camera.getHUD().isVisible());
        assertEquals(5, Play.find(window, TiledSprite.class).size());
        for (TiledSprite star : Play.find(window, TiledSprite.class)) {
            // Tile 1 is the filled star, so every star here is full.
            assertEquals(1, star.getCurrentTileIndex());
        }

        // The OK sprite is found under the game scene, so display attaches the window to that
        // scene.
        play.tap(Play.sprites(game, play.resources().ok_region).get(0));
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(3.5f);
        assertTrue(play.scene() instanceof MainMenuScene);
    }
}
