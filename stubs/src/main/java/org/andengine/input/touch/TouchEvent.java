/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates, with the surface's MotionEvent that it came from. */
public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

    private final int mAction;
    private final float mX;
    private final float mY;
    private final MotionEvent mMotionEvent;

    public TouchEvent(final int pAction, final float pX, final float pY, final MotionEvent pMotionEvent) {
        this.mAction = pAction;
        this.mX = pX;
        this.mY = pY;
        this.mMotionEvent = pMotionEvent;
    }

    public float getX() { return this.mX; }

    public float getY() { return this.mY; }

    public int getPointerID() { return this.mMotionEvent.getPointerId(0); }

    public MotionEvent getMotionEvent() { return this.mMotionEvent; }

    public boolean isActionDown() { return this.mAction == ACTION_DOWN; }

    public boolean isActionMove() { return this.mAction == ACTION_MOVE; }

    public boolean isActionUp() { return this.mAction == ACTION_UP; }
}
