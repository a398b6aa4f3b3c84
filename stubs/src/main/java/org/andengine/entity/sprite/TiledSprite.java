/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that shows one tile of its tiled region at a time, tile 0 first. */
public class TiledSprite extends Sprite {
    private int mCurrentTileIndex;

    public TiledSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public int getCurrentTileIndex() { return this.mCurrentTileIndex; }

    public void setCurrentTileIndex(final int pCurrentTileIndex) {
        this.mCurrentTileIndex = pCurrentTileIndex;
    }
}
