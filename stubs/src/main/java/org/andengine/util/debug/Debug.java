/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    private static final String TAG = "AndEngine";

    public static void e(final Throwable pThrowable) {
        Log.e(TAG, "", pThrowable);
    }
}
