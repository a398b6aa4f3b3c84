/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Makes the engine from the game's options and shows a plain view as the render surface, whose
 * touches go to the engine. The first resume creates the game's resources, scene and scene
 * content; the engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
    protected Engine mEngine;
    protected View mRenderSurfaceView;
    private boolean mGameCreated;

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        final EngineOptions engineOptions = this.onCreateEngineOptions();
        this.mEngine = new Engine(engineOptions);
        if (engineOptions.isFullscreen()) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Every orientation other than PORTRAIT_FIXED becomes fixed landscape here, whereas
        // AndEngine maps its sensor orientations to sensor-driven ones.
        this.setRequestedOrientation(engineOptions.getScreenOrientation() == ScreenOrientation.PORTRAIT_FIXED
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.mRenderSurfaceView = new View(this);
        this.mRenderSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
                return BaseGameActivity.this.mEngine.onTouchEvent(pView, pMotionEvent);
            }
        });
        this.onSetContentView();
    }

    protected void onSetContentView() {
        this.setContentView(this.mRenderSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Game creation runs synchronously on the first resume in this stub, whereas AndEngine
        // starts it from the render thread once the GL surface is created.
        if (!this.mGameCreated) {
            this.mGameCreated = true;
            this.onCreateResources(new OnCreateResourcesCallback() {
                @Override
                public void onCreateResourcesFinished() {
                    BaseGameActivity.this.onCreateScene(new OnCreateSceneCallback() {
                        @Override
                        public void onCreateSceneFinished(final Scene pScene) {
                            BaseGameActivity.this.onPopulateScene(pScene, new OnPopulateSceneCallback() {
                                @Override
                                public void onPopulateSceneFinished() {
                                    BaseGameActivity.this.mEngine.setScene(pScene);
                                }
                            });
                        }
                    });
                }
            });
        }
        this.mEngine.start();
    }

    @Override
    protected void onPause() {
        this.mEngine.stop();
        super.onPause();
    }

    public Engine getEngine() { return this.mEngine; }

    public TextureManager getTextureManager() { return this.mEngine.getTextureManager(); }

    public FontManager getFontManager() { return this.mEngine.getFontManager(); }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mEngine.getVertexBufferObjectManager(); }
}
