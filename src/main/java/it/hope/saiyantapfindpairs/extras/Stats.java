/*
 * Process-wide singleton that holds the score in memory and the life count both in memory and in
 * the "lives" entry of the default shared preferences, which defaults to 5. Only tag 0 touches the
 * stored lives. For other tags getLives reports 5, decreaseLive changes only the memory count and
 * increaseLive does nothing. The activity passed on the first getInstance call is used for every
 * later preferences access.
 */
package it.hope.saiyantapfindpairs.extras;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Stats {

    private static Stats INSTANCE;

    private int lives;
    private int score;
    private boolean isLogged = false;

    private Activity act;

    private Stats(Activity activity) {
        act = activity;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);
        int l = pref.getInt("lives", 5);
        // A missing entry reads as 5, and any stored value above 4 is written back as 5.
        if(l > 4) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("lives", 5);
            editor.apply();
        }
        lives = l;
        score = 0;
    }

    public static Stats getInstance(Activity activity) {

        // Later calls ignore their activity argument and return the first instance.
        if(INSTANCE == null)
            INSTANCE = new Stats(activity);
        return INSTANCE;
    }

    public int getScore() {

        return score;
    }

    public void addScore(int points) {

        score += points;
    }

    public int getLives(final int tag) {

        // Reads the stored entry rather than the memory count, so it reflects what increaseLive
        // and decreaseLive last wrote for tag 0.
        if(tag == 0) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);
            int l = pref.getInt("lives", 5);
            // A stored value above 5 is reset to 0 and the life timer starts at the current time,
            // e.g. a stored 6 returns 0.
            if(l > 5) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                l = 0;
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("lives", l);
                editor.apply();
                LifeTimer lT = new LifeTimer();
                lT.startTimer(act);
            }
            return l;
        }
        else
            return 5;
    }

    public void increaseLive(int tag) {

        if(tag == 0){
            // The count stops at 5: at 5 it stays 5 and is still written.
            if (lives < 5) lives++;
            if(lives < 6 && tag == 0) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("lives", lives);
                editor.apply();
            }
        }
    }

    public void decreaseLive(int tag) {

        // The count stops at 0: at 0 it stays 0 and, for tag 0, 0 is written again.
        if (lives > 0)
            lives--;
        if (lives >= 0 && tag == 0) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("lives", lives);
            editor.apply();
        }
    }

    public void resetStats() {
        // Resets only the memory values; the stored lives entry keeps its value until the next
        // write for tag 0.
        lives = 5;
        score = 0;
    }

    public void resetScore() {
        score = 0;
    }

    /**
     * The login flag is kept only in memory and starts false in each new process.
     */
    public void login(boolean b) {

        isLogged = b;
    }

    public boolean isLogged() {

        return isLogged;
    }
}
