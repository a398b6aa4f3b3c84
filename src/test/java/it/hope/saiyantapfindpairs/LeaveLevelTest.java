/*
 * Enters level 1 and starts it with a tap, then presses back. The music stops, the loading scene
 * shows and the HUD is removed at once. After loading, the menu is current with its music playing,
 * and all five level atlases are unloaded from hardware.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.LoadingScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;

import org.andengine.audio.music.Music;
import org.andengine.opengl.texture.ITexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveLevelTest {

    @Test
    public void backStopsTheMusicAndReturnsToTheMenu() {
        Play play = Play.toMenu();
        play.toLevel(1);
        // A tap anywhere starts the level, which starts the music, as PlayLevelTest shows.
        play.tap(100, 100);
        Music music = play.resources().backSound;
        assertTrue(music.isPlaying());
        // References taken before leaving, since they are checked after the level is torn down.
        ITexture[] atlases = {play.resources().gameTextureAtlas, play.resources().animalTextureAtlas,
                play.resources().backgroundTextureAtlas, play.resources().fruitTextureAtlas, play.resources().fishTextureAtlas};

        play.back();
        assertFalse(music.isPlaying());
        assertTrue(play.scene() instanceof LoadingScene);
        // The level's HUD is detached from the camera as soon as back is pressed.
        assertNull(play.resources().camera.getHUD());
        play.idle(3.5f);
        assertTrue(play.scene() instanceof MainMenuScene);
        assertTrue(play.resources().backSound.isPlaying());
        for (ITexture atlas : atlases) {
            assertFalse(atlas.isLoadedToHardware());
        }
    }
}
