/*
 * Shows a loading screen. It requests an ad on the Android UI thread, sets a 1620 by 2880 view,
 * and fills it with a background sprite scaled four times carrying a white loading label.
 */
package it.hope.saiyantapfindpairs.scene;

import it.hope.saiyantapfindpairs.GameActivity;
import it.hope.saiyantapfindpairs.R;
import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene {
	
	private static final int CAMERA_WIDTH = 1620;
	private static final int CAMERA_HEIGHT = 2880;
	
	@Override
	public void createScene() {
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
		((GameActivity)activity).showAd();
			}
		});
		camera.set(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		Sprite loading_background = new Sprite(camera.getCenterX(), camera.getCenterY(),resourcesManager.loading_background_region, vbom);
		loading_background.setScale(4);
		SpriteBackground background=new SpriteBackground(loading_background);
		setBackground(background);
		
		// The label is a child of the sprite, so half the sprite's width and height centres it on
		// the sprite.
		Text load=new Text(loading_background.getWidth()/2, loading_background.getHeight()/2, resourcesManager.font, activity.getString(R.string.loading), vbom);
		load.setScale(0.5f);
		load.setColor(Color.WHITE);
		loading_background.attachChild(load);
	}
	

	@Override
	public void onBackKeyPressed() {
		// Back presses are ignored while loading.
		return;
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
