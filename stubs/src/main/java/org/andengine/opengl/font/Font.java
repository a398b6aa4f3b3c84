/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface at a size; a letter is taken as 0.6 of the size wide (no glyphs are measured). */
public class Font {
    private final ITexture mTexture;
    private final Typeface mTypeface;
    private final float mSize;

    public Font(final ITexture pTexture, final Typeface pTypeface, final float pSize) {
        this.mTexture = pTexture;
        this.mTypeface = pTypeface;
        this.mSize = pSize;
    }

    public void load() { this.mTexture.load(); }

    public void unload() { this.mTexture.unload(); }

    public Typeface getTypeface() { return this.mTypeface; }

    public float getLetterWidth() { return this.mSize * 0.6f; }

    public float getLineHeight() { return this.mSize; }
}
