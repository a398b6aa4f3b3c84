/*
 * With zero lives stored before launch, tapping level 1 keeps the level choice current, shows the
 * no-lives toast and leaves the stored count at 0.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import it.hope.saiyantapfindpairs.scene.ChoiceLevelScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivesTest {

    @Test
    public void noLivesLeftShowsTheToastInsteadOfTheLevel() {
        Play.prefs().edit().putInt("lives", 0).commit();
        Play play = Play.toMenu();
        play.openLevelChoice();
        ChoiceLevelScene choice = (ChoiceLevelScene) play.scene();
        play.tap(Play.text(choice, "Level 1"));
        play.idle(0.5f);
        assertSame(choice, play.scene());
        assertEquals(play.activity.getString(R.string.no_lives), ShadowToast.getTextOfLatestToast());
        // The -1 default fails the check if the key were removed, so this proves 0 was kept, not
        // decremented or deleted.
        assertEquals(0, Play.prefs().getInt("lives", -1));
    }
}
