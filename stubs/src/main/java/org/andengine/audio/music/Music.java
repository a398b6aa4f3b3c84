/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.audio.music;

/** The state of a piece of music: no sound is played. A released Music can't be used again. */
public class Music {
    private boolean mPlaying;
    private boolean mLooping;
    private boolean mReleased;
    private int mPosition;
    private float mVolume = 1;

    public void play() {
        this.assertNotReleased();
        this.mPlaying = true;
    }

    public void pause() {
        this.assertNotReleased();
        this.mPlaying = false;
    }

    public void stop() {
        this.pause();
        this.mPosition = 0;
    }

    public void seekTo(final int pMilliseconds) {
        this.assertNotReleased();
        this.mPosition = pMilliseconds;
    }

    public boolean isPlaying() { return this.mPlaying; }

    public boolean isLooping() { return this.mLooping; }

    public void setLooping(final boolean pLooping) {
        this.assertNotReleased();
        this.mLooping = pLooping;
    }

    public float getVolume() { return this.mVolume; }

    public void setVolume(final float pVolume) {
        this.assertNotReleased();
        this.mVolume = pVolume;
    }

    public void release() {
        this.mPlaying = false;
        this.mReleased = true;
    }

    public boolean isReleased() { return this.mReleased; }

    private void assertNotReleased() {
        if (this.mReleased) {
            throw new IllegalStateException("The music was already released.");
        }
    }
}
