/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * A drag past the trigger distance starts a scroll; each later step reports its distances, and
 * the up ends it. Distances are measured by getX/getY, which subclasses may take from elsewhere.
 */
public class ScrollDetector {
    private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;

    private final IScrollDetectorListener mListener;
    private boolean mTriggering;
    private float mLastX;
    private float mLastY;

    public ScrollDetector(final IScrollDetectorListener pListener) {
        this.mListener = pListener;
    }

    protected float getX(final TouchEvent pTouchEvent) { return pTouchEvent.getX(); }

    protected float getY(final TouchEvent pTouchEvent) { return pTouchEvent.getY(); }

    public boolean onTouchEvent(final TouchEvent pTouchEvent) {
        final float x = this.getX(pTouchEvent);
        final float y = this.getY(pTouchEvent);
        final float dX = x - this.mLastX;
        final float dY = y - this.mLastY;
        final int pointerID = pTouchEvent.getPointerID();
        if (pTouchEvent.isActionDown()) {
            this.mLastX = x;
            this.mLastY = y;
            this.mTriggering = false;
        } else if (pTouchEvent.isActionMove()) {
            if (!this.mTriggering && Math.abs(dX) < TRIGGER_SCROLL_MINIMUM_DISTANCE && Math.abs(dY) < TRIGGER_SCROLL_MINIMUM_DISTANCE) {
                return true;
            }
            if (this.mTriggering) {
                this.mListener.onScroll(this, pointerID, dX, dY);
            } else {
                this.mTriggering = true;
                this.mListener.onScrollStarted(this, pointerID, dX, dY);
            }
            this.mLastX = x;
            this.mLastY = y;
        } else if (pTouchEvent.isActionUp() && this.mTriggering) {
            this.mTriggering = false;
            this.mListener.onScrollFinished(this, pointerID, dX, dY);
        }
        return true;
    }

    public interface IScrollDetectorListener {
        void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

        void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

        void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
    }
}
