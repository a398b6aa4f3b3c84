/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final int mWidth;
    private final int mHeight;
    private boolean mLoadedToHardware;

    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public int getWidth() { return this.mWidth; }

    public int getHeight() { return this.mHeight; }

    /**
     * Marks the atlas loaded at once; AndEngine queues it with the texture manager and uploads it
     * later.
     */
    @Override
    public void load() { this.mLoadedToHardware = true; }

    @Override
    public void unload() { this.mLoadedToHardware = false; }

    @Override
    public boolean isLoadedToHardware() { return this.mLoadedToHardware; }
}
