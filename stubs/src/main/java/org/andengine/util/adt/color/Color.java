/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.util.adt.color;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color RED = new Color(1, 0, 0);
    public static final Color GREEN = new Color(0, 1, 0);

    /**
     * Has no alpha channel, unlike AndEngine's Color, where three-channel colors are opaque.
     */
    private float mRed;
    private float mGreen;
    private float mBlue;

    public Color(final float pRed, final float pGreen, final float pBlue) {
        this.set(pRed, pGreen, pBlue);
    }

    public void set(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    public float getRed() { return this.mRed; }

    public float getGreen() { return this.mGreen; }

    public float getBlue() { return this.mBlue; }

}
