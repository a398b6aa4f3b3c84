/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

/** The part of the scene shown on the surface: xMin to xMax and yMin to yMax, y growing upward. */
public class Camera {
    /**
     * Unlike AndEngine's Camera, this stub keeps no rotation, zoom or near and far planes, only
     * the four bounds, a chase entity and a HUD.
     */
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;
    private IEntity mChaseEntity;
    private HUD mHUD;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.set(pX, pY, pX + pWidth, pY + pHeight);
    }

    public void set(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
        this.mXMin = pXMin;
        this.mYMin = pYMin;
        this.mXMax = pXMax;
        this.mYMax = pYMax;
    }

    public float getXMin() { return this.mXMin; }

    public float getYMin() { return this.mYMin; }

    public float getWidth() { return this.mXMax - this.mXMin; }

    public float getHeight() { return this.mYMax - this.mYMin; }

    public float getCenterX() { return (this.mXMin + this.mXMax) / 2; }

    public float getCenterY() { return (this.mYMin + this.mYMax) / 2; }

    public void setCenter(final float pCenterX, final float pCenterY) {
        final float dX = pCenterX - this.getCenterX();
        final float dY = pCenterY - this.getCenterY();
        this.set(this.mXMin + dX, this.mYMin + dY, this.mXMax + dX, this.mYMax + dY);
    }

    public void setChaseEntity(final IEntity pChaseEntity) { this.mChaseEntity = pChaseEntity; }

    public void updateChaseEntity() {
        if (this.mChaseEntity != null) {
            final float[] center = this.mChaseEntity.getSceneCenterCoordinates();
            this.setCenter(center[0], center[1]);
        }
    }

    public HUD getHUD() { return this.mHUD; }

    public void setHUD(final HUD pHUD) { this.mHUD = pHUD; }

    public void onUpdate(final float pSecondsElapsed) {
        this.updateChaseEntity();
        if (this.mHUD != null) {
            this.mHUD.onUpdate(pSecondsElapsed);
        }
    }
}
