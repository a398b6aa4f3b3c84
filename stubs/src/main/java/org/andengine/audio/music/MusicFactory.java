/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {

    /** Opens the asset, so that a missing one throws, and makes a stopped Music of it. */
    public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath)
            throws IOException {
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            return new Music();
        }
    }
}
