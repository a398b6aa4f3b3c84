/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

/** A line of text; its size comes from the font's size (no real glyph metrics are measured). */
public class Text extends Shape {
    private final Font mFont;
    private CharSequence mText;
    private HorizontalAlign mHorizontalAlign;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText.length(), new TextOptions(HorizontalAlign.LEFT), pVertexBufferObjectManager);
    }

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum,
            final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        this.mFont = pFont;
        this.mHorizontalAlign = pTextOptions.getHorizontalAlign();
        this.setText(pText);
    }

    public CharSequence getText() { return this.mText; }

    public void setText(final CharSequence pText) {
        this.mText = pText;
        this.mWidth = this.mFont.getLetterWidth() * pText.length();
        this.mHeight = this.mFont.getLineHeight();
    }

    public void setHorizontalAlign(final HorizontalAlign pHorizontalAlign) { this.mHorizontalAlign = pHorizontalAlign; }
}
