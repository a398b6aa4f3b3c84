/*
 * Stores a millisecond timestamp under the preference key "timer" in the activity's default shared
 * preferences. startTimer writes the current time, stopTimer writes 0 and getTimer reads the value
 * back, so it returns 0 when the timer is stopped or was never started.
 */
package it.hope.saiyantapfindpairs.extras;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LifeTimer {

    public void startTimer(Activity activity) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("timer", System.currentTimeMillis());
        // apply writes to disk in the background, but a later read through the default preferences
        // already sees the new value.
        editor.apply();
    }

    public void stopTimer(Activity activity) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("timer", 0);
        editor.apply();
    }

    public long getTimer(Activity activity) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        return pref.getLong("timer", 0);
    }
}
