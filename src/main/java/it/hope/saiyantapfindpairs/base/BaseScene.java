/*
 * Abstract base for the game's scenes. Its constructor copies the engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton into protected fields, then calls
 * createScene. Subclasses supply scene building, back-key handling, their scene type and disposal.
 */
package it.hope.saiyantapfindpairs.base;

import android.app.Activity;

import it.hope.saiyantapfindpairs.manager.ResourcesManager;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected Engine engine;
    protected Activity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected CustomBoundsCamera camera;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene() {
        // ResourcesManager must already hold its engine, activity, vbom and camera, because each
        // scene keeps the values read here.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;

        // createScene runs inside this constructor, before any subclass field initializers run, so
        // a subclass field set in its declaration still holds its default value inside
        // createScene.
        createScene();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public Activity getActivity(){
        return activity;
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();
}
