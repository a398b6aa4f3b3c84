/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mWidth;
    private final float mHeight;

    public TextureRegion(final ITexture pTexture, final float pWidth, final float pHeight) {
        this.mTexture = pTexture;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    @Override
    public float getWidth() { return this.mWidth; }

    @Override
    public float getHeight() { return this.mHeight; }

    @Override
    public ITexture getTexture() { return this.mTexture; }
}
