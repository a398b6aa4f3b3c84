/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs one update step per frame on the main looper while started: the runnables queued for the
 * update thread, the update handlers, the camera (chase entity, HUD), then the scene.
 */
public class Engine {
    private static final long FRAME_MILLIS = 1000 / 60;

    private final EngineOptions mEngineOptions;
    /**
     * Ticks are posted to the main looper, so updates run on the main thread here, whereas
     * AndEngine runs them on a separate update thread and renders each frame.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            final long now = SystemClock.uptimeMillis();
            Engine.this.onUpdate((now - Engine.this.mLastTick) / 1000f);
            Engine.this.mLastTick = now;
            Engine.this.mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public Engine(final EngineOptions pEngineOptions) {
        this.mEngineOptions = pEngineOptions;
    }

    public void start() {
        if (!this.mRunning) {
            this.mRunning = true;
            this.mLastTick = SystemClock.uptimeMillis();
            this.mHandler.postDelayed(this.mTick, FRAME_MILLIS);
        }
    }

    public void stop() {
        this.mRunning = false;
        this.mHandler.removeCallbacks(this.mTick);
    }

    protected void onUpdate(final float pSecondsElapsed) {
        final List<Runnable> runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
        this.mUpdateThreadRunnables.clear();
        for (final Runnable runnable : runnables) {
            runnable.run();
        }
        this.mUpdateHandlers.onUpdate(pSecondsElapsed);
        this.getCamera().onUpdate(pSecondsElapsed);
        if (this.mScene != null) {
            this.mScene.onUpdate(pSecondsElapsed);
        }
    }

    /** A touch on the surface, mapped onto the camera's view; the HUD gets it before the scene. */
    public boolean onTouchEvent(final View pSurface, final MotionEvent pMotionEvent) {
        final Camera camera = this.getCamera();
        final float x = camera.getXMin() + pMotionEvent.getX() / pSurface.getWidth() * camera.getWidth();
        final float y = camera.getYMin() + (1 - pMotionEvent.getY() / pSurface.getHeight()) * camera.getHeight();
        final TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(), x, y, pMotionEvent);
        if (camera.getHUD() != null && camera.getHUD().onSceneTouchEvent(touchEvent)) {
            return true;
        }
        if (this.mScene != null) {
            this.mScene.onSceneTouchEvent(touchEvent);
        }
        return true;
    }

    public void runOnUpdateThread(final Runnable pRunnable) { this.mUpdateThreadRunnables.add(pRunnable); }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { this.mUpdateHandlers.add(pUpdateHandler); }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { this.mUpdateHandlers.remove(pUpdateHandler); }

    public void clearUpdateHandlers() { this.mUpdateHandlers.clear(); }

    public Scene getScene() { return this.mScene; }

    public void setScene(final Scene pScene) { this.mScene = pScene; }

    public Camera getCamera() { return this.mEngineOptions.getCamera(); }

    public TextureManager getTextureManager() { return this.mTextureManager; }

    public FontManager getFontManager() { return this.mFontManager; }

    public MusicManager getMusicManager() { return this.mMusicManager; }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mVertexBufferObjectManager; }
}
