package it.hope.saiyantapfindpairs;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.ResourcesManager;
import it.hope.saiyantapfindpairs.manager.SceneManager;
import it.hope.saiyantapfindpairs.object.Card;
import it.hope.saiyantapfindpairs.scene.GameScene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        Play play = launch();
        play.idle(2.5f);
        return play;
    }

    static Play launch() {
        return new Play(Robolectric.buildActivity(GameActivity.class).setup().get());
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** From the menu, a click on the play item and the wait through the loading scene. */
    void openLevelChoice() {
        tap(scene().getChildScene().getChildByIndex(0));
        idle(2.5f);
    }

    /** From the menu, through the level choice, a tap on the level and the wait for its scene. */
    GameScene toLevel(int level) {
        openLevelChoice();
        tap(text(scene(), activity.getString(R.string.creating_level) + " " + level));
        idle(2.5f);
        return (GameScene) scene();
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

    /** The text showing the given string under the root. */
    static Text text(IEntity root, String string) {
        for (Text text : find(root, Text.class)) {
            if (text.getText().toString().equals(string)) {
                return text;
            }
        }
        throw new AssertionError("No text " + string);
    }

    /** The level's cards, pairs side by side. */
    static List<Card> cards(GameScene game) {
        List<Card> cards = find(game, Card.class);
        cards.sort(Comparator.comparingInt(Card::getTag));
        return cards;
    }

    /** Taps every pair of the level, one pair at a time. */
    void findAllPairs(GameScene game) {
        List<Card> cards = cards(game);
        for (int i = 0; i < cards.size(); i += 2) {
            tap(cards.get(i));
            tap(cards.get(i + 1));
            idle(0.7f);
        }
    }

    /** Taps two cards of different pairs, as many times as asked. */
    void missPairs(GameScene game, int times) {
        List<Card> cards = cards(game);
        for (int i = 0; i < times; i++) {
            tap(cards.get(0));
            tap(cards.get(2));
            idle(0.7f);
        }
    }

    /** The sprites under the root that show the given region, in attach order. */
    static List<Sprite> sprites(IEntity root, ITextureRegion region) {
        List<Sprite> sprites = find(root, Sprite.class);
        sprites.removeIf(sprite -> sprite.getTextureRegion() != region);
        return sprites;
    }

    /** From the menu, a tap on the shopping cart and the wait through the loading scene. */
    void openShop() {
        tap(sprites(scene(), resources().shoppingcart_region).get(0));
        idle(2.5f);
    }
}
