/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Keeps its background only for callers to read; AndEngine's Scene also updates the background
 * each frame and draws it when enabled.
 */
public class Scene extends Entity {
    private Background mBackground = new Background(0, 0, 0);
    private boolean mBackgroundEnabled = true;
    private Scene mChildScene;
    private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public Background getBackground() { return this.mBackground; }

    public void setBackground(final Background pBackground) { this.mBackground = pBackground; }

    public boolean isBackgroundEnabled() { return this.mBackgroundEnabled; }

    public void setBackgroundEnabled(final boolean pEnabled) { this.mBackgroundEnabled = pEnabled; }

    public Scene getChildScene() { return this.mChildScene; }

    /**
     * Only stores the child; with no modal flags here, a child never holds back the parent's
     * update or touches as AndEngine's modal child scenes can.
     */
    public void setChildScene(final Scene pChildScene) { this.mChildScene = pChildScene; }

    public void registerTouchArea(final ITouchArea pTouchArea) { this.mTouchAreas.add(pTouchArea); }

    public boolean unregisterTouchArea(final ITouchArea pTouchArea) { return this.mTouchAreas.remove(pTouchArea); }

    public void clearTouchAreas() { this.mTouchAreas.clear(); }

    public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { this.mOnSceneTouchListener = pListener; }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (this.mChildScene != null) {
            this.mChildScene.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * The child scene first, then the touch areas under the point, last registered first, with
     * their local coordinates, then the scene's listener. The first that answers true ends it.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        if (this.mChildScene != null && this.mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
            return true;
        }
        final List<ITouchArea> areas = new ArrayList<ITouchArea>(this.mTouchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            final ITouchArea area = areas.get(i);
            if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                    return true;
                }
            }
        }
        return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }
}
