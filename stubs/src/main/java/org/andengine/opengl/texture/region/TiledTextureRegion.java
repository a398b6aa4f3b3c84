/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileCount;

    public TiledTextureRegion(final ITexture pTexture, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
        super(pTexture, pWidth / pTileColumns, pHeight / pTileRows);
        this.mTileCount = pTileColumns * pTileRows;
    }

    @Override
    public int getTileCount() { return this.mTileCount; }
}
