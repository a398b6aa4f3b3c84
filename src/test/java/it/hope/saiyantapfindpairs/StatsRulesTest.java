/*
 * Checks how Stats keeps the lives count in the shared preferences and how LifeTimer stores its
 * start time. Only tag 0 saves a change, and the count is kept between 0 and 5.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import it.hope.saiyantapfindpairs.extras.LifeTimer;
import it.hope.saiyantapfindpairs.extras.Stats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsRulesTest {

    @Test
    public void livesAndTimerRules() {
        Play.prefs().edit().putInt("lives", 9).commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Stats stats = Stats.getInstance(activity);
        // a stored value above 4 is written back as 5
        assertEquals(5, Play.prefs().getInt("lives", -1));
        assertEquals(5, stats.getLives(0));
        assertEquals(5, stats.getLives(1));

        // the count read at first (9) drops by one and is saved for tag 0 only
        stats.decreaseLive(1);
        assertEquals(5, Play.prefs().getInt("lives", -1));
        stats.decreaseLive(0);
        // The 9 read when Stats was created, less one, gives 7, even though 5 had been written
        // back.
        assertEquals(7, Play.prefs().getInt("lives", -1));
        stats.resetStats();
        for (int i = 0; i < 7; i++) {
            stats.decreaseLive(0);
        }
        assertEquals(0, stats.getLives(0));
        stats.increaseLive(1);
        assertEquals(0, stats.getLives(0));
        // Seven increases from 0 end at 5, not 7, so increases stop at 5.
        for (int i = 0; i < 7; i++) {
            stats.increaseLive(0);
        }
        assertEquals(5, stats.getLives(0));

        LifeTimer timer = new LifeTimer();
        assertEquals(0, timer.getTimer(activity));
        timer.startTimer(activity);
        // The stored start is the current time in milliseconds, allowed 1000 ms of slack.
        assertEquals(System.currentTimeMillis(), timer.getTimer(activity), 1000);
        timer.stopTimer(activity);
        assertEquals(0, timer.getTimer(activity));

        // a stored count above 5 reads as 0, is saved as 0 and starts the life timer
        Play.prefs().edit().putInt("lives", 8).commit();
        assertEquals(0, stats.getLives(0));
        assertEquals(0, Play.prefs().getInt("lives", -1));
        assertEquals(System.currentTimeMillis(), timer.getTimer(activity), 1000);
    }
}
