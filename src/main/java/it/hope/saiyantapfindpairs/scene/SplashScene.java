package it.hope.saiyantapfindpairs.scene;

import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash picture at the camera's centre until the menu is ready.
 */
public class SplashScene extends BaseScene {

    private Sprite splash;

    @Override
    public void createScene() {
        splash = new Sprite(camera.getCenterX(), camera.getCenterY(), resourcesManager.splash_region, vbom);
        attachChild(splash);
    }

    @Override
    public void onBackKeyPressed() {
        // Back is ignored while the game starts.
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        splash.detachSelf();
        splash = null;
        detachSelf();
    }
}
