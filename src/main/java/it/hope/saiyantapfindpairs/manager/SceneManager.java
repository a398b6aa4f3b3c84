/*
 * Keeps one shared instance that switches the engine's active scene and records which scene and
 * scene type are current. Start-up runs createSplashScene, which hands the splash to the engine's
 * creation callback, and then createMenuScene, which shows the menu and disposes the splash. Every
 * later transition (game, menu, level choice, shop, credits, game from file) shows a new
 * LoadingScene at once and registers a TimerHandler on the engine. After 2 or 3 seconds that
 * handler unregisters itself, swaps the texture and sound sets through ResourcesManager and builds
 * and shows the target scene. The scene fields are shared so that one transition can dispose or
 * reuse what an earlier one built.
 */
package it.hope.saiyantapfindpairs.manager;

import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.scene.ChoiceLevelScene;
import it.hope.saiyantapfindpairs.scene.CreditsScene;
import it.hope.saiyantapfindpairs.scene.GameScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;
import it.hope.saiyantapfindpairs.scene.ShoppingScene;
import it.hope.saiyantapfindpairs.scene.SplashScene;

import java.io.File;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene loadingScene;
    private BaseScene gameScene;

    /**
     * Built eagerly when the class loads, and construction reads the engine from ResourcesManager,
     * so that engine must be set before anything first touches SceneManager.
     */
    private static final SceneManager INSTANCE = new SceneManager();

    /**
     * Starts as SCENE_SPLASH because createSplashScene sets currentScene without calling setScene,
     * so this default is the only type recorded for the splash.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    /**
     * Read once at construction, so a later change to ResourcesManager's engine field is not seen
     * here.
     */
    private Engine engine = ResourcesManager.getInstance().engine;

    private BaseScene currentScene;

    /**
     * SCENE_CREATE has no case in setScene(SceneType), so switching by that type does nothing;
     * ChoiceLevelScene reports it.
     */
    public enum SceneType {
        SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING, SCENE_CREATE,
    }

    /**
     * The scene must be non-null, because its type is read right after the engine is switched, and
     * both tracking fields then reflect it.
     */
    public void setScene(BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    /**
     * Uses the stored field for the type, so that field must already have been built by the
     * matching create or load method. Any other type falls through and leaves the current scene
     * unchanged.
     */
    public void setScene(SceneType sceneType) {
        switch (sceneType) {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_GAME:
                setScene(gameScene);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
            default:
                break;
        }
    }

    /**
     * Loading graphics are loaded and loadingScene is built here. The menu is set before the
     * splash is disposed, so the engine never shows a disposed scene.
     */
    public void createMenuScene() {
        // sound
        ResourcesManager.getInstance().loadBackSound();
        // graphics
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        ResourcesManager.getInstance().loadMenuResources();
        // create scenes
        menuScene = new MainMenuScene();
        loadingScene = new LoadingScene();
        getInstance().setScene(menuScene);
        disposeSplashScene();
    }

    /**
     * The engine receives the splash through the callback rather than setScene, so only
     * currentScene is updated here.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    /**
     * Unloads splash resources even when no splash exists, and the null check plus reset lets a
     * repeated call skip disposal.
     */
    private void disposeSplashScene() {
        ResourcesManager.getInstance().unloadSplashScreen();
        if (splashScene != null) {
            splashScene.disposeScene();
            splashScene = null;
        }
    }

    /**
     * Menu sounds are released and menu textures unloaded while the loading scene is up. After 2
     * seconds game textures are loaded only if not yet loaded, loading textures are dropped before
     * the GameScene is built, and gameScene is kept so loadMenuScene can dispose it.
     */
    public void loadGameScene(final Engine mEngine, final int level, final int tag) {
        ResourcesManager.getInstance().releaseSounds();
        ResourcesManager.getInstance().loadGameFonts();
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        setScene(new LoadingScene());
        ResourcesManager.getInstance().unloadMenuTextures();
        // The callback unregisters its own handler first, so the transition body runs a single
        // time.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                if (!ResourcesManager.getInstance().isGameTextureLoaded())
                    ResourcesManager.getInstance().loadGameResources();
                ResourcesManager.getInstance().loadGameAudio();
                ResourcesManager.getInstance().unloadLoadingTextures();
                // A null file makes the GameScene work from the level number alone, unlike
                // loadGameFromFileScene.
                gameScene = new GameScene(level, tag, null);
                SceneManager.this.setScene(gameScene);
            }
        }));
    }

    /**
     * The old game scene is disposed and game textures unloaded before the 3-second wait, and the
     * menu is rebuilt from freshly loaded textures afterwards.
     */
    public void loadMenuScene(final Engine mEngine) {
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        setScene(new LoadingScene());
        // gameScene stays null until a game has been loaded, so the menu can be reached without
        // disposing anything.
        if (gameScene != null) {
            gameScene.disposeScene();
        }
        ResourcesManager.getInstance().unloadGameTextures();
        mEngine.registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadMenuTextures();
                menuScene = new MainMenuScene();
                setScene(menuScene);
            }
        }));
    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    /**
     * Uses the engine field instead of a parameter. Game textures are loaded only when not already
     * present, after loading textures are dropped.
     */
    public void loadChoiceLevelScene() {
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        setScene(new LoadingScene());
        engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().unloadLoadingTextures();
                if (!ResourcesManager.getInstance().isGameTextureLoaded())
                    ResourcesManager.getInstance().loadGameResources();
                ChoiceLevelScene scene = new ChoiceLevelScene();
                setScene(scene);
            }
        }));
    }

    public void loadShoppingScene() {
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        setScene(new LoadingScene());
        engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().unloadLoadingTextures();
                if (!ResourcesManager.getInstance().isGameTextureLoaded())
                    ResourcesManager.getInstance().loadGameResources();
                ShoppingScene scene = new ShoppingScene();
                setScene(scene);
            }
        }));
    }

    /**
     * Same flow as loadGameScene but with a level file passed to GameScene, and without touching
     * sounds, fonts or game audio.
     */
    public void loadGameFromFileScene(final Engine mEngine, final int level, final int tag,
                                      final File levelFile) {
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        setScene(new LoadingScene());
        ResourcesManager.getInstance().unloadMenuTextures();
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                if (!ResourcesManager.getInstance().isGameTextureLoaded())
                    ResourcesManager.getInstance().loadGameResources();
                ResourcesManager.getInstance().unloadLoadingTextures();
                gameScene = new GameScene(level, tag, levelFile);
                SceneManager.this.setScene(gameScene);
            }
        }));
    }

    /**
     * Same timed pattern as loadChoiceLevelScene, ending on a new CreditsScene.
     */
    public void loadCreditsScene() {
        ResourcesManager.getInstance().loadLoadingSceneGraphics();
        setScene(new LoadingScene());
        engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().unloadLoadingTextures();
                if (!ResourcesManager.getInstance().isGameTextureLoaded())
                    ResourcesManager.getInstance().loadGameResources();
                CreditsScene scene = new CreditsScene();
                setScene(scene);
            }
        }));
    }

}
