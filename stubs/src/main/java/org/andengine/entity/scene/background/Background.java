/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
    private final Color mColor;

    public Background(final float pRed, final float pGreen, final float pBlue) {
        this.mColor = new Color(pRed, pGreen, pBlue);
    }

    public Color getColor() { return this.mColor; }
}
