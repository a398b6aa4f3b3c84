/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions(false);
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);

    private final boolean mPreMultiplyAlpha;

    private TextureOptions(final boolean pPreMultiplyAlpha) {
        this.mPreMultiplyAlpha = pPreMultiplyAlpha;
    }

    public boolean isPreMultiplyAlpha() { return this.mPreMultiplyAlpha; }
}
