/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps through the given tiles as time passes; without looping it stops on the last one. */
public class AnimatedSprite extends TiledSprite {
    private long[] mFrameDurations;
    private int[] mFrames;
    private boolean mLoop;
    private int mFrame;
    private long mFrameElapsed;
    private boolean mAnimationRunning;

    public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    /**
     * The frame and duration array lengths are not checked; AndEngine throws
     * IllegalArgumentException when they differ.
     */
    public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
        this.mFrameDurations = pFrameDurations;
        this.mFrames = pFrames;
        this.mLoop = pLoop;
        this.mFrame = 0;
        this.mFrameElapsed = 0;
        this.mAnimationRunning = true;
        this.setCurrentTileIndex(pFrames[0]);
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        if (this.mAnimationRunning) {
            // Elapsed time is rounded to whole milliseconds each update, where AndEngine counts
            // nanoseconds.
            this.mFrameElapsed += Math.round(pSecondsElapsed * 1000);
            while (this.mAnimationRunning && this.mFrameElapsed >= this.mFrameDurations[this.mFrame]) {
                this.mFrameElapsed -= this.mFrameDurations[this.mFrame];
                if (this.mFrame + 1 < this.mFrames.length) {
                    this.mFrame++;
                } else if (this.mLoop) {
                    this.mFrame = 0;
                } else {
                    this.mAnimationRunning = false;
                }
                this.setCurrentTileIndex(this.mFrames[this.mFrame]);
            }
        }
        super.onManagedUpdate(pSecondsElapsed);
    }
}
