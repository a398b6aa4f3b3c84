/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/** Measures a drag on the surface, in its pixels (y grows downward), not in the scene. */
public class SurfaceScrollDetector extends ScrollDetector {

    public SurfaceScrollDetector(final IScrollDetectorListener pListener) {
        super(pListener);
    }

    @Override
    protected float getX(final TouchEvent pTouchEvent) { return pTouchEvent.getMotionEvent().getX(); }

    @Override
    protected float getY(final TouchEvent pTouchEvent) { return pTouchEvent.getMotionEvent().getY(); }
}
