/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class TextOptions {
    private final HorizontalAlign mHorizontalAlign;

    public TextOptions(final HorizontalAlign pHorizontalAlign) {
        this.mHorizontalAlign = pHorizontalAlign;
    }

    public HorizontalAlign getHorizontalAlign() { return this.mHorizontalAlign; }
}
