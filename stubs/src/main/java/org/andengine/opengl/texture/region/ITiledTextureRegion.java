/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.region;

/** A region cut into tiles of equal size; its width and height are one tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}
