/*
 * Launches the game and checks the splash scene: it is the engine's scene, and its first child is
 * a 400-wide sprite of the splash region. After 2.5 seconds the main menu is the scene for both
 * Play and the engine. By then the splash region has been set to null, the splash scene has no
 * children left and the background music is playing.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.MainMenuScene;
import it.hope.saiyantapfindpairs.scene.SplashScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashThenMainMenu() {
        Play play = Play.launch();
        SplashScene splash = (SplashScene) play.scene();
        assertSame(splash, play.activity.getEngine().getScene());
        Sprite picture = (Sprite) splash.getChildByIndex(0);
        assertSame(play.resources().splash_region, picture.getTextureRegion());
        assertEquals(400, picture.getWidth(), 0);

        play.idle(2.5f);
        assertTrue(play.scene() instanceof MainMenuScene);
        assertSame(play.scene(), play.activity.getEngine().getScene());
        assertNull(play.resources().splash_region);
        assertEquals(0, splash.getChildCount());
        assertTrue(play.resources().backSound.isPlaying());
    }
}
