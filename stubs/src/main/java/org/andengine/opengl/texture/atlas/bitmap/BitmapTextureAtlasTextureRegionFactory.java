/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions from pictures in the assets, under the current base path, at their real size. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
        final int[] size = readSize(pContext, pAssetPath);
        return new TextureRegion(pBitmapTextureAtlas, size[0], size[1]);
    }

    /**
     * The offsets are only checked against the atlas size and the region keeps no position, while
     * AndEngine places the picture there.
     */
    public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath,
            final int pTextureX, final int pTextureY) {
        final int[] size = readSize(pContext, pAssetPath);
        if (pTextureX + size[0] > pBitmapTextureAtlas.getWidth() || pTextureY + size[1] > pBitmapTextureAtlas.getHeight()) {
            throw new IllegalArgumentException(pAssetPath + " does not fit in its atlas at " + pTextureX + "," + pTextureY);
        }
        return new TextureRegion(pBitmapTextureAtlas, size[0], size[1]);
    }

    public static ITiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
            final String pAssetPath, final int pTileColumns, final int pTileRows) {
        final int[] size = readSize(pContext, pAssetPath);
        return new TiledTextureRegion(pBitmapTextureAtlas, size[0], size[1], pTileColumns, pTileRows);
    }

    private static int[] readSize(final Context pContext, final String pAssetPath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            // A missing asset throws here, while AndEngine logs the failure and carries on.
            throw new IllegalArgumentException("Missing picture asset " + sAssetBasePath + pAssetPath, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Not a picture: " + sAssetBasePath + pAssetPath);
        }
        return new int[] { options.outWidth, options.outHeight };
    }
}
