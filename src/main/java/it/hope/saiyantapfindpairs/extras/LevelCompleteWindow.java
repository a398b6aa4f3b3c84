/*
 * Level-complete window drawn as a 975 by 600 sprite that holds five star sprites. The constructor
 * builds the stars, a "Vota" text and an ok button, but attaches only the stars to the window.
 * display must then run once to place everything at the camera centre, hide the HUD, stop the
 * camera chase and register the stars and the ok button as touch areas. Releasing the ok button
 * calls vote, which leaves the level through GameScene's back-key handling.
 */
package it.hope.saiyantapfindpairs.extras;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.hope.saiyantapfindpairs.manager.ResourcesManager;
import it.hope.saiyantapfindpairs.scene.GameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class LevelCompleteWindow extends Sprite {

    private TiledSprite star1;
    private TiledSprite star2;
    private TiledSprite star3;
    private TiledSprite star4;
    private TiledSprite star5;
    private Sprite ok;
    private Text voteText;
    private Activity act;
    private int vote;

    public LevelCompleteWindow(VertexBufferObjectManager pSpriteVertexBufferObject, Activity activity) {

        super(0, 0, 975, 600, ResourcesManager.getInstance().complete_window_region, pSpriteVertexBufferObject);
        act = activity;
        attachStars(pSpriteVertexBufferObject);
    }

    private void attachStars(VertexBufferObjectManager pSpriteVertexBufferObject) {
        // The text and the ok button are later attached to the scene, not to this window, so they
        // are positioned in scene coordinates and are not scaled with the window.
        voteText = new Text(400, 500, ResourcesManager.getInstance().font, "Vota", pSpriteVertexBufferObject);
        voteText.setColor(Color.RED);
        // Five stars in a row across the middle of the 975x600 window, each showing tile 0 until
        // display sets tile 1.
        star1 = new TiledSprite(187.5f, 300, ResourcesManager.getInstance().star_region, pSpriteVertexBufferObject);
        // The stars are spaced 150 apart, so star3 at 487.5 sits at half the 975 width, and y 300
        // is half the 600 height.
        star2 = new TiledSprite(337.5f, 300, ResourcesManager.getInstance().star_region, pSpriteVertexBufferObject);
        star3 = new TiledSprite(487.5f, 300, ResourcesManager.getInstance().star_region, pSpriteVertexBufferObject);
        star4 = new TiledSprite(637.5f, 300, ResourcesManager.getInstance().star_region, pSpriteVertexBufferObject);
        star5 = new TiledSprite(787.5f, 300, ResourcesManager.getInstance().star_region, pSpriteVertexBufferObject);
        // The ok button is placed by display; releasing it runs vote.
        ok = new Sprite(0, 0, ResourcesManager.getInstance().ok_region, pSpriteVertexBufferObject) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Only a release calls vote, so a press followed by a release votes once. The
                // button only gets touches after display registers it.
                if (pSceneTouchEvent.isActionUp()) {
                    vote();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        attachChild(star1);
        attachChild(star2);
        attachChild(star3);
        attachChild(star4);
        attachChild(star5);
    }

    public void display (Scene scene, Camera camera)
    {
        // Each display resets every star to tile 1, whatever tile it showed before.
        star1.setCurrentTileIndex(1);
        star2.setCurrentTileIndex(1);
        star3.setCurrentTileIndex(1);
        star4.setCurrentTileIndex(1);
        star5.setCurrentTileIndex(1);

        // Clearing the chase entity also clears CustomBoundsCamera's own reference, so the camera
        // stops moving and the window stays centred on it.
        camera.getHUD().setVisible(false);
        camera.setChaseEntity(null);

        // The window is centred on the camera, and setScale(2.0f) below doubles it to 1950 by 1200
        // on screen, with the stars scaled as its children.
        this.setPosition(camera.getCenterX(), camera.getCenterY());
        voteText.setPosition(camera.getCenterX(), camera.getCenterY() + 250);
        scene.registerTouchArea(star1);
        scene.registerTouchArea(star2);
        scene.registerTouchArea(star3);
        scene.registerTouchArea(star4);
        scene.registerTouchArea(star5);
        scene.registerTouchArea(ok);

        this.setScale(2.0f);
        scene.attachChild(this);
        // The ok button goes 750 below the camera centre and the text 250 above it, outside the
        // window's unscaled size but inside its doubled extent.
        ok.setPosition(camera.getCenterX(), camera.getCenterY() - 750);
        ok.setScale(1.5f);
        voteText.setScale(6.0f);
        scene.attachChild(ok);
        scene.attachChild(voteText);
    }

    private void vote() {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(act);
        pref.getString("username", "");
        pref.getString("makerusername", "");
        pref.getString("levelname", "");

        // GameScene.getInstance must return the running game scene for this to leave the level.
        GameScene.getInstance().onBackKeyPressed();
    }
}
