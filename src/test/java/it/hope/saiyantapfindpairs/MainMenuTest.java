/*
 * With the Italian locale, the menu uses the Italian background and plays looping music. Holding
 * the play item spins its contour, and releasing it opens loading, stops the music and freezes the
 * spin. After the load, the level choice is current.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import it.hope.saiyantapfindpairs.scene.ChoiceLevelScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;

import java.util.Locale;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void italianMenuPlaysMusicAndThePlayItemSpinsThenOpensTheLevelChoice() {
        // Set before launch so the menu picks the Italian background.
        Locale.setDefault(Locale.ITALY);
        Play play = Play.toMenu();
        MainMenuScene menu = (MainMenuScene) play.scene();
        // background.png (Italian) is 410 wide, background_en.png 405
        assertEquals(410, ((SpriteBackground) menu.getBackground()).getSprite().getWidth(), 0);
        Music music = play.resources().backSound;
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());

        // The play item is the first child of the menu's child scene, and the spinning contour is
        // its first child.
        IMenuItem playItem = (IMenuItem) menu.getChildScene().getChildByIndex(0);
        Entity contour = (Entity) playItem.getChildByIndex(0);
        float[] center = playItem.getSceneCenterCoordinates();
        play.touch(MotionEvent.ACTION_DOWN, center[0], center[1]);
        play.idle(0.5f);
        // After 0.5 s held down the contour is near 90 degrees, within 10, about 180 degrees per
        // second.
        assertEquals(90, contour.getRotation(), 10);
        play.touch(MotionEvent.ACTION_UP, center[0], center[1]);
        play.idle(0.5f);
        float stopped = contour.getRotation();
        assertTrue(play.scene() instanceof LoadingScene);
        assertFalse(music.isPlaying());

        play.idle(2);
        // The rotation stays where release left it while loading runs.
        assertEquals(stopped, contour.getRotation(), 0);
        assertTrue(play.scene() instanceof ChoiceLevelScene);
    }
}
