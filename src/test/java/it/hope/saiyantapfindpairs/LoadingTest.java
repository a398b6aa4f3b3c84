/*
 * The CREDITS tap shows the loading scene at once, with its text drawn on the background sprite.
 * Back during loading is ignored: after 1 s loading still shows, and after 2.5 s the credits scene
 * is current.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.CreditsScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;

import org.andengine.entity.scene.background.SpriteBackground;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    @Test
    public void loadingShowsItsTextAndIgnoresBack() {
        Play play = Play.toMenu();
        play.tap(Play.text(play.scene(), "CREDITS"));
        LoadingScene loading = (LoadingScene) play.scene();
        // The loading text hangs under the background's sprite, not under the scene itself.
        Play.text(((SpriteBackground) loading.getBackground()).getSprite(), play.activity.getString(R.string.loading));
        play.back();
        play.idle(1);
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(1.5f);
        assertTrue(play.scene() instanceof CreditsScene);
    }
}
