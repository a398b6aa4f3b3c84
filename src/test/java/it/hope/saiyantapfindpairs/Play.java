package it.hope.saiyantapfindpairs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.ResourcesManager;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.robolectric.Robolectric;

/** Drives the game as a user does: GameActivity launched, time passing, touches on its render view. */
final class Play {
    final GameActivity activity;
    final View view;

    private Play(GameActivity activity) {
        this.activity = activity;
        this.view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** Launches GameActivity and waits past the splash, to the main menu. */
    static Play toMenu() {
        Play play = new Play(Robolectric.buildActivity(GameActivity.class).setup().get());
        play.idle(2.5f);
        return play;
    }

    static Play launch() {
        return new Play(Robolectric.buildActivity(GameActivity.class).setup().get());
    }

    void idle(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    BaseScene scene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    ResourcesManager resources() {
        return ResourcesManager.getInstance();
    }

    /** Sends one MotionEvent to the render view at the view point that shows the scene point. */
    void touch(int action, float sceneX, float sceneY) {
        Camera camera = resources().camera;
        float x = (sceneX - camera.getXMin()) / camera.getWidth() * view.getWidth();
        float y = (1 - (sceneY - camera.getYMin()) / camera.getHeight()) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(float sceneX, float sceneY) {
        touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
        touch(MotionEvent.ACTION_UP, sceneX, sceneY);
    }

    void tap(IEntity entity) {
        float[] center = entity.getSceneCenterCoordinates();
        tap(center[0], center[1]);
    }

    /** A drag on the surface from one scene point by the given scene distance, in steps. */
    void drag(float sceneX, float sceneY, float dy) {
        touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_MOVE, sceneX, sceneY + dy * i / 5);
        }
        touch(MotionEvent.ACTION_UP, sceneX, sceneY + dy);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Every entity of the given type under the root, depth first. */
    static <T> List<T> find(IEntity root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            found.addAll(find(root.getChildByIndex(i), type));
        }
        return found;
    }
}
