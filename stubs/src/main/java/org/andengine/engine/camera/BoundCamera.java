/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.engine.camera;

/** While its bounds are enabled, a new centre is clamped so that the view stays inside them. */
public class BoundCamera extends Camera {
    private boolean mBoundsEnabled;
    private float mBoundsXMin;
    private float mBoundsXMax;
    private float mBoundsYMin;
    private float mBoundsYMax;

    public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
        this.mBoundsXMin = pXMin;
        this.mBoundsYMin = pYMin;
        this.mBoundsXMax = pXMax;
        this.mBoundsYMax = pYMax;
    }

    public void setBoundsEnabled(final boolean pBoundsEnabled) { this.mBoundsEnabled = pBoundsEnabled; }

    @Override
    public void setCenter(final float pCenterX, final float pCenterY) {
        if (!this.mBoundsEnabled) {
            super.setCenter(pCenterX, pCenterY);
            return;
        }
        super.setCenter(clamp(pCenterX, this.mBoundsXMin, this.mBoundsXMax, this.getWidth()),
                clamp(pCenterY, this.mBoundsYMin, this.mBoundsYMax, this.getHeight()));
    }

    private static float clamp(final float pCenter, final float pMin, final float pMax, final float pSize) {
        if (pMax - pMin <= pSize) {
            return (pMin + pMax) / 2;
        }
        return Math.max(pMin + pSize / 2, Math.min(pMax - pSize / 2, pCenter));
    }
}
