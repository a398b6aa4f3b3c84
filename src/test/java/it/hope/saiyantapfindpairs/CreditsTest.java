/*
 * Opens the credits from the menu and checks that its title and music lines are present. A tap on
 * the developer line starts an ACTION_VIEW intent for a profile address. A tap on the contacts
 * line starts an ACTION_SEND with one recipient. Back then returns to the menu with the English
 * background and the music playing again.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import it.hope.saiyantapfindpairs.scene.CreditsScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;

import org.andengine.entity.scene.background.SpriteBackground;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    @Test
    public void creditsOpenTheLinkAndTheMailThenBackReturnsToTheEnglishMenu() {
        Play play = Play.toMenu();
        play.tap(Play.text(play.scene(), "CREDITS"));
        // 2.5 s covers the loading scene before the credits scene is current.
        play.idle(2.5f);
        CreditsScene credits = (CreditsScene) play.scene();
        // Play.text throws AssertionError when no such text exists, so these two calls act as
        // assertions.
        Play.text(credits, "CREDITS");
        Play.text(credits, "Music: http://www.bensound.com");

        play.tap(Play.text(credits, "Game Developer: Rossi Mario"));
        // Robolectric records started intents instead of launching them, so each tap's intent is
        // read back here.
        Intent link = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.linkedin.com/in/mario-rossi-example", link.getDataString());

        play.tap(Play.text(credits, "Contacts: info@studio.example"));
        Intent mail = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] { "info@studio.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        play.back();
        play.idle(3.5f);
        MainMenuScene menu = (MainMenuScene) play.scene();
        // 405 is the English background's width; the Italian one is 410, as MainMenuTest shows.
        assertEquals(405, ((SpriteBackground) menu.getBackground()).getSprite().getWidth(), 0);
        assertTrue(play.resources().backSound.isPlaying());
    }
}
