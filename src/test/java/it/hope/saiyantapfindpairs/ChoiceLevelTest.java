/*
 * Covers the level list with level 3 stored as reached. It checks the order and labels, dims the
 * locked levels, and scrolls the last playable one to the top. Tapping a locked level is ignored,
 * a drag scrolls instead of opening a level, and scrolling is clamped at both ends. Back leaves
 * for the menu.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.ChoiceLevelScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceLevelTest {

    @Test
    public void levelsInOrderUpToTheStoredOneDragWithinBoundsAndBack() {
        // Written before launch so the list reads it; levels 1 to 3 become playable and 4 onward
        // locked.
        Play.prefs().edit().putInt("level", 3).commit();
        Play play = Play.toMenu();
        play.openLevelChoice();
        ChoiceLevelScene choice = (ChoiceLevelScene) play.scene();
        IEntity wrapper = choice.getChildByIndex(0);
        List<Text> entries = Play.find(wrapper, Text.class);
        // Fifteen level entries plus one closing "Coming soon" entry.
        assertEquals(16, entries.size());
        for (int i = 0; i < 15; i++) {
            assertEquals("Level " + (i + 1), entries.get(i).getText().toString());
        }
        assertEquals("Coming soon", entries.get(15).getText().toString());
        assertEquals(1, entries.get(2).getAlpha(), 0);
        // Locked levels are drawn at 0.2 alpha, playable ones fully opaque.
        assertEquals(0.2f, entries.get(3).getAlpha(), 0);
        // the last playable level is scrolled to the top
        assertEquals(2680, entries.get(2).getSceneCenterCoordinates()[1], 0);

        play.tap(entries.get(3));
        play.idle(0.5f);
        // A tap on locked level 4 leaves the same scene current.
        assertSame(choice, play.scene());

        // a short drag that ends on level 3 scrolls and does not open it
        play.drag(810, 2680, -200);
        play.idle(0.5f);
        assertSame(choice, play.scene());
        // The wrapper moved down from its starting scroll, which had pushed level 3 to the top.
        assertTrue(wrapper.getY() < 800);

        play.drag(810, 300, 2400);
        play.drag(810, 300, 2400);
        // Upper clamp: 250 + 11 * 400 - 1000 = 3650. The wrapper starts below 800, so the first
        // 2400 drag lands under 3650 and the second is cut off at it.
        assertEquals(250 + 11 * 400 - 1000, wrapper.getY(), 0);
        play.drag(810, 2700, -2400);
        play.drag(810, 2700, -2400);
        play.drag(810, 2700, -2400);
        // Lower clamp at 0: from 3650, two drags of -2400 would pass zero, so the wrapper stops
        // there and the third drag changes nothing.
        assertEquals(0, wrapper.getY(), 0);

        play.back();
        play.idle(3.5f);
        assertTrue(play.scene() instanceof MainMenuScene);
    }
}
