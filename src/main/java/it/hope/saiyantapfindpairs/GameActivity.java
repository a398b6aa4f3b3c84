/*
 * Builds the game's AndEngine activity: a fixed-portrait camera 1620 by 2880 scene units wide and
 * high, and a vertical layout that stacks the render view above an ad banner. The engine then
 * calls the resource, scene and populate callbacks in turn. Resources are prepared, the splash
 * scene is made, and a two-second timer replaces it with the menu. The back key goes to whichever
 * scene SceneManager holds as current. Scenes use three public methods to show or hide the banner
 * or to show an interstitial.
 */
package it.hope.saiyantapfindpairs;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import ads.standin.AdNetwork;
import it.hope.saiyantapfindpairs.base.CustomBoundsCamera;
import it.hope.saiyantapfindpairs.manager.ResourcesManager;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Launcher activity: a portrait 1620x2880 view of the game with the ad banner under it. The splash
 * shows first, then the main menu.
 */
public class GameActivity extends BaseGameActivity {

    private static final int CAMERA_WIDTH = 1620;
    private static final int CAMERA_HEIGHT = 2880;
    /**
     * Height in density-independent pixels, turned into real pixels in onSetContentView; for
     * example 50 at density 3.0 gives 150 pixels.
     */
    private static final int BANNER_HEIGHT_DP = 50;

    /**
     * Kept in a field because onCreateResources hands the same camera to ResourcesManager.
     */
    private CustomBoundsCamera camera;
    /**
     * Package-private; the tests read the banner and the interstitial count through it.
     */
    AdNetwork ads;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new CustomBoundsCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, camera);
    }

    @Override
    protected void onSetContentView() {
        // Made before the layout because its banner view is added as the layout's second child.
        ads = new AdNetwork(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the render view all the height left over after the banner's
        // fixed height.
        layout.addView(mRenderSurfaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(ads.getBanner(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density)));
        setContentView(layout);
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // SceneManager reads the engine once, when its class loads, so this must come first.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        // Until this is called, the engine does not move on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // One-shot: the handler unregisters itself when it first fires, so the menu is created
        // only once.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            // Returning true keeps the activity's default back handling from running, so the
            // current scene alone decides what back does.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showAd() {
        ads.showBanner();
    }

    public void removeAd() {
        ads.hideBanner();
    }

    public void showLoseAd() {
        // Shows a full-screen ad instead of the banner.
        ads.showInterstitial();
    }
}
