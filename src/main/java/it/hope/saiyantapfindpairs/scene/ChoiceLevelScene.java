/*
 * Builds a vertically scrolling list of level entries, one for each file ending in "lvl" in the
 * "level" asset folder, ordered by NameComparator. Entries numbered up to the stored "level"
 * preference can be tapped, and they start that level through SceneManager when lives remain.
 * Higher-numbered entries are dimmed and take no touches, and a final "coming soon" entry closes
 * the list. Every entry hangs off one wrapper entity, which a SurfaceScrollDetector moves between
 * 0 and maxY - 1000, while the wantsToPlay flag separates a tap from a drag.
 */
package it.hope.saiyantapfindpairs.scene;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;
import android.widget.Toast;

import it.hope.saiyantapfindpairs.GameActivity;
import it.hope.saiyantapfindpairs.R;
import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.base.NameComparator;
import it.hope.saiyantapfindpairs.extras.Stats;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import java.io.IOException;
import java.util.Arrays;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.util.adt.color.Color;

public class ChoiceLevelScene extends BaseScene implements IOnSceneTouchListener,
		ScrollDetector.IScrollDetectorListener {

	/**
	 * Used only to reset the camera to full size when leaving through the back key.
	 */
	private static final int CAMERA_WIDTH = 1620;
	private static final int CAMERA_HEIGHT = 2880;

	/**
	 * Parent of every entry, so scrolling moves this one entity instead of each sprite.
	 */
	private IEntity wrapper;
	private SurfaceScrollDetector scrollDetector;
	/**
	 * Scroll bound helper: starts at 250 and grows by 400 for each entry after the sixth, and the
	 * wrapper's Y may reach at most maxY - 1000.
	 */
	private float maxY;
	/**
	 * Y of the last playable entry built, or 0 when there is none, and it sets the initial scroll
	 * offset.
	 */
	private float currLevelY;

	/**
	 * Set on touch down and cleared by every scroll callback, so lifting a finger after a drag
	 * does not start a level.
	 */
	private boolean wantsToPlay;

	@Override
	public void createScene() {
		// Android views may only be changed on the UI thread, so removing the ad is posted there.
		this.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				((GameActivity) ChoiceLevelScene.this.activity).removeAd();
			}
		});
		this.setBackground(new Background(0.32941177f, 0.44313726f, 0.6862745f));
		this.wantsToPlay = false;
		this.currLevelY = 0;
		this.wrapper = new Entity();
		this.attachChild(this.wrapper);
		this.maxY = 250;
		// Entry counter: entry i sits at Y 2680 - i * 400, so the third entry (i = 2) is at 1880.
		int i = 0;
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.activity);
		// Highest unlocked level, 1 when nothing is stored.
		final int level = pref.getInt("level", 1);
		String files[] = null;
		AssetManager assetManager = this.activity.getAssets();
		// On IOException files stays null and only the coming-soon entry is built.
		try {
			files = assetManager.list("level");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if (files != null) {
			Arrays.sort(files, new NameComparator(files));
			for (String completeName : files) {
				if (completeName.endsWith("lvl")) {
					// The level number is the text before the first dot, so "12.lvl" gives 12. A
					// prefix that is not a number throws NumberFormatException.
					int end = completeName.indexOf(".");
					final int number = Integer.valueOf(completeName.substring(0, end));
					// Levels below the unlocked one are built exactly like the unlocked one, both
					// playable.
					if (number < level) {
						Sprite r = new Sprite(810, 2680 - i * 400, this.resourcesManager.level_region,
								this.vbom) {

							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX, float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									ChoiceLevelScene.this.wantsToPlay = true;
								}
								// Starts the level only on a release that followed a down with no
								// scroll in between, clearing the flag first.
								if (pSceneTouchEvent.isActionUp() && ChoiceLevelScene.this.wantsToPlay) {
									ChoiceLevelScene.this.wantsToPlay = false;
									// Lives are read with index 0, and with none left a long toast
									// is shown instead of loading the game.
									if (Stats.getInstance(ChoiceLevelScene.this.activity).getLives(0) > 0)
										SceneManager.getInstance().loadGameScene(ChoiceLevelScene.this.engine,
												number, 0);
									else
										ChoiceLevelScene.this.activity.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												// Toasts must be shown from the UI thread, hence the
												// runOnUiThread wrapper.
												Toast.makeText(ChoiceLevelScene.this.activity.getApplicationContext(),
														ChoiceLevelScene.this.activity.getString(R.string.no_lives),
														Toast.LENGTH_LONG).show();
											}
										});
								}
								// Returns the parent's result, so the touch is not reported as
								// consumed here.
								return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
										pTouchAreaLocalY);
							}
						};
						// The label sits at the sprite's position and is scaled the same way.
						Text t = new Text(r.getX(), r.getY(), this.resourcesManager.font,
								this.activity.getString(R.string.creating_level) + " "
										+ String.valueOf(number), this.vbom);
						t.setScale(2);
						t.setColor(Color.WHITE);
						r.setScale(2);
						this.wrapper.attachChild(r);
						i++;
						// For example, eight entries push i past 5 three times, giving maxY = 250
						// + 3 * 400 = 1450 and a scroll bound of 450.
						if (i > 5)
							this.maxY += 400;
						// Only playable entries are registered, so dimmed ones never get
						// onAreaTouched.
						this.registerTouchArea(r);
						this.wrapper.attachChild(t);
						this.currLevelY = r.getY();
					} else if (number == level) {
						Sprite r = new Sprite(810, 2680 - i * 400, this.resourcesManager.level_region,
								this.vbom) {

							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX, float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									ChoiceLevelScene.this.wantsToPlay = true;
								}
								if (pSceneTouchEvent.isActionUp() && ChoiceLevelScene.this.wantsToPlay) {
									ChoiceLevelScene.this.wantsToPlay = false;
									if (Stats.getInstance(ChoiceLevelScene.this.activity).getLives(0) > 0)
										SceneManager.getInstance().loadGameScene(ChoiceLevelScene.this.engine,
												number, 0);
									else
										ChoiceLevelScene.this.activity.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												Toast.makeText(ChoiceLevelScene.this.activity.getApplicationContext(),
														ChoiceLevelScene.this.activity.getString(R.string.no_lives),
														Toast.LENGTH_LONG).show();
											}
										});
								}
								return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
										pTouchAreaLocalY);
							}
						};
						Text t = new Text(r.getX(), r.getY(), this.resourcesManager.font,
								this.activity.getString(R.string.creating_level) + " "
										+ String.valueOf(number), this.vbom);
						t.setScale(2);
						t.setColor(Color.WHITE);
						r.setScale(2);
						this.wrapper.attachChild(r);
						i++;
						if (i > 5)
							this.maxY += 400;
						this.registerTouchArea(r);
						this.wrapper.attachChild(t);
						this.currLevelY = r.getY();
					} else {
						// Locked level: drawn at 0.2 alpha with its label and never registered as
						// a touch area.
						Sprite r = new Sprite(810, 2680 - i * 400, this.resourcesManager.level_region,
								this.vbom);
						r.setAlpha(0.2f);
						Text t = new Text(r.getX(), r.getY(), this.resourcesManager.font,
								this.activity.getString(R.string.creating_level) + " "
										+ String.valueOf(number), this.vbom);
						t.setScale(2);
						t.setColor(Color.WHITE);
						t.setAlpha(0.2f);
						r.setScale(2);
						this.wrapper.attachChild(r);
						i++;
						if (i > 5)
							this.maxY += 400;
						this.wrapper.attachChild(t);
					}
				}
			}
		}
		// The coming-soon entry is counted in i like the others, so it also widens the scroll
		// range.
		Sprite r = new Sprite(810, 2680 - i * 400, this.resourcesManager.level_region, this.vbom);
		Text t = new Text(r.getX(), r.getY(), this.resourcesManager.font,
				this.activity.getString(R.string.coming_soon), this.vbom);
		t.setScale(2);
		t.setColor(Color.WHITE);
		r.setScale(2);
		this.wrapper.attachChild(r);
		i++;
		if (i > 5)
			this.maxY += 400;
		this.wrapper.attachChild(t);
		// The detector reports back to this scene, and the scene listener set next feeds it every
		// touch.
		this.scrollDetector = new SurfaceScrollDetector(this);
		this.setTouchListener();
		// Scrolls so the last playable entry sits at Y 2680, capped at the scroll bound maxY - 1000.
		// For example, an entry at 1880 gives a wrapper Y of 800, and no playable entry gives 2680.
		this.wrapper
				.setPosition(this.wrapper.getX(),
						-this.currLevelY + 2680 <= this.maxY - 1000 ? -this.currLevelY + 2680 : this.maxY - 1000);
	}

	/**
	 * Children are detached on the update thread so the scene graph is not changed while a frame
	 * is drawn. The camera, touch areas and scene listener are reset before the menu is loaded.
	 */
	@Override
	public void onBackKeyPressed() {
		this.engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				ChoiceLevelScene.this.wrapper.detachChildren();
				ChoiceLevelScene.this.wrapper.detachSelf();
				ChoiceLevelScene.this.detachChildren();
			}
		});
		this.camera.set(0, 0, ChoiceLevelScene.CAMERA_WIDTH, ChoiceLevelScene.CAMERA_HEIGHT);
		this.clearTouchAreas();
		this.setOnSceneTouchListener(null);
		SceneManager.getInstance().loadMenuScene(this.engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		// SCENE_CREATE is not mapped in SceneManager.setScene(SceneType), so this scene can only
		// be shown by instance.
		return SceneManager.SceneType.SCENE_CREATE;
	}

	/**
	 * Cleanup happens in onBackKeyPressed, so there is nothing to release here.
	 */
	@Override
	public void disposeScene() {
	}

	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX,
			float pDistanceY) {
		// Any drag cancels a pending tap on a level entry.
		this.wantsToPlay = false;

	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX,
			float pDistanceY) {
		this.wantsToPlay = false;

		// The wrapper moves 5.5 times the finger distance the other way, clamped to [0, maxY -
		// 1000]. From Y 300, a distance of 20 gives 190, and a distance of -40 with a bound of 450
		// gives 520, which is clamped to 450. A zero distance enters both branches and leaves Y
		// unchanged.
		if (pDistanceY >= 0) {
			if (this.wrapper.getY() - 5.5f * pDistanceY >= 0)
				this.wrapper.setPosition(this.wrapper.getX(), this.wrapper.getY() - 5.5f * pDistanceY);
			else
				this.wrapper.setPosition(this.wrapper.getX(), 0);
		}
		if (pDistanceY <= 0) {
			if (this.wrapper.getY() - 5.5f * pDistanceY <= this.maxY - 1000)
				this.wrapper.setPosition(this.wrapper.getX(), this.wrapper.getY() - 5.5f * pDistanceY);
			else
				this.wrapper.setPosition(this.wrapper.getX(), this.maxY - 1000);
		}
	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX,
			float pDistanceY) {
		this.wantsToPlay = false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Every scene touch goes to the scroll detector, and returning true marks the event
		// handled.
		this.scrollDetector.onTouchEvent(pSceneTouchEvent);
		return true;
	}

	private void setTouchListener() {
		this.setOnSceneTouchListener(this);

	}

}
