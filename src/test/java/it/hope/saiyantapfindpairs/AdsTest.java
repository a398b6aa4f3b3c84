/*
 * Checks banner visibility as the player moves between scenes. The banner is visible on the menu,
 * gone on the level choice, and visible again while a level loads and plays. After a removeAd
 * call, the level shows it again, and once back at the menu, opening the shop hides it.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import it.hope.saiyantapfindpairs.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerShowsOnMenuLoadingAndLevelAndHidesOnLevelChoiceAndShop() {
        Play play = Play.toMenu();
        View banner = play.activity.ads.getBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        play.openLevelChoice();
        assertEquals(View.GONE, banner.getVisibility());
        play.tap(Play.text(play.scene(), "Level 1"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Loading takes no fixed time, so the clock advances in 16 ms steps until the game scene
        // is current.
        while (!(play.scene() instanceof GameScene)) {
            play.idle(0.016f);
        }
        // the level shows the banner again once it starts
        play.activity.removeAd();
        play.idle(0.2f);
        assertEquals(View.VISIBLE, banner.getVisibility());

        play.back();
        // 3.5 s covers the loading scene on the way back to the menu.
        play.idle(3.5f);
        play.openShop();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
