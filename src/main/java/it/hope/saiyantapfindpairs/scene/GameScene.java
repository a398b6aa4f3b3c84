/*
 * Runs one level of a card-matching game. The constructor reads the grid size, remaining tries,
 * start position and picture category from the asset "level/<id>.lvl", builds shuffled pairs of
 * cards and lays them out on the grid. Touching a card flips it, and turnCard settles each second
 * flip after a short delay: a match hides both cards, and a miss costs one try. Finding every pair
 * calls win, which saves progress and offers the next level. Running out of tries calls
 * displayGameOverText, which offers a replay. Both routes rebuild the scene through SceneManager
 * with the same tag.
 */
package it.hope.saiyantapfindpairs.scene;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.hope.saiyantapfindpairs.GameActivity;
import it.hope.saiyantapfindpairs.R;
import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.extras.LifeListener;
import it.hope.saiyantapfindpairs.extras.LifeTimer;
import it.hope.saiyantapfindpairs.extras.Stats;
import it.hope.saiyantapfindpairs.manager.SceneManager;
import it.hope.saiyantapfindpairs.object.Card;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.SAXUtils;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

public class GameScene extends BaseScene implements IOnSceneTouchListener, LifeListener {
////////////////////////////////////////////////////////
	// HUD//
	private HUD gameHUD;
	// EXTRAS//
	private Card lastTouchedCard;
	/**
	 * Tag of the card waiting for its partner, or -1 when no card is waiting.
	 */
	private int currentTouchedCardTag;
	private List<Card> cardsList;
	private int foundPairs;
	/**
	 * Misses still allowed; set from the level file and lowered by one on each mismatch.
	 */
	private int tries;
	/**
	 * Number of pairs on the grid, rows*columns/2; when foundPairs reaches it, win is called.
	 */
	private int totalPairs;
	private Text levelText;
	private Text triesText;
	private Text gameOverText;
	private Text startText;
	private boolean gameStarted;
	/**
	 * canWin lets win run only once per scene; canClick lets only one touch on the next or replay
	 * button reload the scene.
	 */
	private boolean canWin;
	private boolean canClick;
	private String category;
	private SpriteBackground background;
	///////////////////////////////////////////////////////////////
	//Static value//
	private static final int CAMERA_WIDTH = 2160;
	private static final int CAMERA_HEIGHT = 3840;
	
	/**
	 * Set by each constructor, so getInstance returns the most recently built scene.
	 */
	private static GameScene INSTANCE;
	private int tag;
	// level loader//
	private SimpleLevelLoader levelLoader;
	private int rows;
	private int columns;
	private int startX;
	private int startY;
	private boolean firstTouch = false;
	private static final int MAX_LEVELS = 15;
	private static final String TAG_ENTITY = "entity";
	private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
	private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";
	private static final String TAG_ENTITY_ATTRIBUTE_ROWS = "rows";
	private static final String TAG_ENTITY_ATTRIBUTE_COLUMNS = "columns";
	private static final String TAG_ENTITY_ATTRIBUTE_TRIES = "tries";
	private static final String TAG_ENTITY_ATTRIBUTE_STARTX = "startx";
	private static final String TAG_ENTITY_ATTRIBUTE_STARTY = "starty";
	private static final String TAG_ENTITY_ATTRIBUTE_CATEGORY = "category";

	private Music backSound;
	///////////////////////////////////////////////////////////////
	private int level;
	

	/////////////////////////////////////////////////////////////////
	/////////// CONSTRUCTOR ////////////
	/////////////////////////////////////////////////////////////////
	
	public GameScene(int level,int tag,File file) {
		
		this.tag=tag;
		INSTANCE = this;
		currentTouchedCardTag = -1;
		cardsList = new ArrayList<Card>();
		gameStarted = false;
		canWin=true;
		canClick=true;
		// With tag 0, levels above MAX_LEVELS fall back to MAX_LEVELS.
		if(level>MAX_LEVELS&&tag==0)
			level=MAX_LEVELS;
		// Order matters: loadParameters sets the rows, columns and category that generatePairs
		// needs, and generatePairs fills the cardsList that loadLevel positions. With tag 0, a
		// request for level 20 ends up loading level/15.lvl.
		loadParameters(level);
		generatePairs();
		loadLevel(level);
		this.level=level;
		if(levelText!=null)
		levelText.setText(activity.getString(R.string.creating_level)+" "+this.level);

		sortChildren();
		backSound=resourcesManager.backSound;
		// The prompt, the ad and the touch listener are set up 0.1 seconds later on the engine's
		// update loop, so touches before that do not start the game; the handler removes itself so
		// it fires once.
		engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				pTimerHandler.reset();
				engine.unregisterUpdateHandler(pTimerHandler);
				// showAd goes through runOnUiThread because the timer callback runs on the
				// engine's update thread, not the Android UI thread.
				activity.runOnUiThread(new Runnable(){
					@Override
					public void run(){
				((GameActivity)activity).showAd();
					}
				});
		// The prompt is attached to the HUD at x 1080, half of CAMERA_WIDTH.
		startText = new Text(1080, CAMERA_HEIGHT/2, resourcesManager.textFont, activity.getString(R.string.touch_screen), vbom);
		startText.setScale(2.2f);
		startText.setColor(Color.BLACK);
		startText.setHorizontalAlign(HorizontalAlign.CENTER);
		gameHUD.attachChild(startText);
		setOnSceneTouchListener(GameScene.this);
			}}));
	

		sortChildren();

		
		
		
	}
	



	@Override
	public void createScene() {
		resourcesManager.loadBackSound();
		
		camera.set(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		cardsList = new ArrayList<Card>();
		
		createHUD();

		createBackground();
		createGameOverText();
		

	}



	@Override
	public void onBackKeyPressed() {
		// Removing every engine update handler also cancels pending flip, win, ad and game-over
		// timers before returning to the menu.
		engine.clearUpdateHandlers();
		if (backSound != null&&!backSound.isReleased()) 
			backSound.stop();
		
		camera.setBoundsEnabled(false);
		camera.setHUD(null);
		camera.setChaseEntity(null);
		// The menu uses a landscape 2880 by 1620 view, centred at half those sizes.
		camera.set(0, 0, 2880, 1620);
		camera.setCenter(1440, 810);
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		camera.setBoundsEnabled(false);
		camera.setHUD(null);
		camera.setChaseEntity(null);
		camera.setCenter(1080, 1920);
		// Detaching on the update thread keeps the entity tree from changing while the engine is
		// updating or drawing it.
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();
			}
		});

	}

	// ///////////////////////////////////////////////////////////
	// BUILDING GAME OBJECTS AND VARIABLE
	// //////////////////////////////////////////////////////////
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Only the first press does anything: it removes the prompt, marks the game started and
		// starts the background music on a loop if it is not already playing.
		if (pSceneTouchEvent.isActionDown()) {
			if (!firstTouch) {
				gameHUD.detachChild(startText);
				firstTouch = true;
				gameStarted = true;
				if (backSound != null&&!backSound.isPlaying()) {
					backSound.play();
					backSound.setLooping(true);
				}
			}
		}
		// Returning false reports the event as not consumed by this listener.
		return false;
	}

	private void createGameOverText() {
		gameOverText = new Text(0, 0, resourcesManager.font, activity.getString(R.string.game_over), vbom);
		gameOverText.setScale(3);
		// Hidden until displayGameOverText moves it to the camera centre.
		gameOverText.setVisible(false);
		attachChild(gameOverText);
	}

	//////////////////////////////////////
	// GAME METHODS//
	/////////////////////////////////////
	private void displayGameOverText() {
		if (backSound != null&&!backSound.isReleased()) {
			backSound.stop();
		}
		// These timers are registered on the engine, not on the scene or HUD, so the handler
		// clearing below does not cancel them. The lose ad shows after 1.5 seconds and the replay
		// button after 2.
		engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				engine.unregisterUpdateHandler(pTimerHandler);
				activity.runOnUiThread(new Runnable(){
					@Override
					public void run(){
				((GameActivity)activity).showLoseAd();
					}
				});
			}}));
		// Z-index 20 followed by sortChildren draws the text above the cards.
		gameOverText.setPosition(camera.getCenterX(), camera.getCenterY());
		gameOverText.setZIndex(20);
		sortChildren();
		gameOverText.setVisible(true);
		camera.setBoundsEnabled(false);
		camera.setChaseEntity(null);
		// Emptying the HUD removes the level and tries counters along with any prompt.
		gameHUD.detachChildren();
		gameHUD.clearTouchAreas();
		gameHUD.clearUpdateHandlers();
		clearUpdateHandlers();


		
		engine.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				engine.unregisterUpdateHandler(pTimerHandler);
				Sprite replay=new Sprite(1080, 1320,
						resourcesManager.replay_region, vbom) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						// canClick turns false on the first press, so repeated touches cannot
						// start several reloads; the same level and tag are loaded again.
						if(pSceneTouchEvent.isActionDown()&&canClick){
							canClick=false;
							camera.setBoundsEnabled(false);
							camera.setChaseEntity(null);
							camera.setCenter(1080, 1920);
							engine.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									gameHUD.detachChildren();
									gameHUD.clearUpdateHandlers();
									gameHUD.clearTouchAreas();
									detachChildren();
								}
							});
							SceneManager.getInstance().loadGameScene(engine,level,tag);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
			
				};
				replay.setScale(2.8f);
				gameHUD.attachChild(replay);
				registerTouchArea(replay);
			}
		}));

	
	}

	
	private void createHUD() {
		gameHUD = new HUD();
	

		// Both counters sit 150 units below the top edge: the level label at the camera's
		// horizontal centre, the tries count near the right edge at x 2010.
		levelText=new Text(camera.getCenterX(), CAMERA_HEIGHT-150,resourcesManager.font,activity.getString(R.string.creating_level),500, new TextOptions(HorizontalAlign.CENTER), vbom);
		levelText.setColor(Color.WHITE);
		levelText.setScale(3.5555556f);
		gameHUD.attachChild(levelText);
		

		triesText=new Text(2010, CAMERA_HEIGHT-150,resourcesManager.font,"0123456789",500, new TextOptions(HorizontalAlign.CENTER), vbom);
		triesText.setColor(Color.WHITE);
		triesText.setScale(3.5555556f);
		gameHUD.attachChild(triesText);
		
		
		camera.setHUD(gameHUD);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Refreshes the remaining tries on every frame, so changes made in turnCard appear without
		// a direct update call.
		if(triesText!=null)
			triesText.setText(tries+"");
	
		super.onManagedUpdate(pSecondsElapsed);
	}

	private void createBackground() {
		List<ITextureRegion> backgrounds=resourcesManager.getBackgroundTextures();
		
		Random r=new Random();
		// nextInt throws on a size of zero, so at least one background texture must be loaded.
		int random=r.nextInt(backgrounds.size());
		background=new SpriteBackground(new Sprite(camera.getCenterX(), camera.getCenterY(), backgrounds.get(random), vbom));
		background.getSprite().setScale(4);
		setBackground(background);
	}

	@Override
	public void onLifeLost(int left) {
		// Only tag 0 costs a stored life; the life timer is started only when it reports 0, so an
		// already running timer is left alone.
		if(tag==0){
		Stats.getInstance(activity).decreaseLive(tag);
		LifeTimer lT=new LifeTimer();
		if(lT.getTimer(activity)==0)
			lT.startTimer(activity);
		}
		
	}

	@Override
	public void onDie() {
	}
	
	/**
	 * Returns null until the first GameScene has been constructed.
	 */
	public static GameScene getInstance(){
		return GameScene.INSTANCE;
	}
	

	
	@Override
	public SpriteBackground getBackground(){
		return background;
	}


	public boolean hasGameStarted() {
		return this.gameStarted;
	}





	private void loadLevel(int levelID) {
		
		
		// An odd rows*columns leaves one slot unused, since generatePairs makes only maxIndex/2
		// pairs.
		totalPairs=(rows*columns)/2;
		int count = 0;
		// Visits slots row by row and places the card whose getIndex() equals the running count,
		// 450 units apart, with rows going downward. With 4 columns, count 5 is row 1, column 1,
		// at (startX+450, startY-450). The count advances only when a card with that index is
		// found.
		for (int j = 0; j < rows; j++) {
			for (int i = 0; i < columns; i++) {
				for(int k=0;k<cardsList.size();k++){
					if(cardsList.get(k).getIndex()==count){
						cardsList.get(k).setPosition(startX + (i * 450), startY - (j * 450));
						cardsList.get(k).setScale(1.5f);
						registerTouchArea(cardsList.get(k));
						count++;
						break;
					}
				}
			}
		}
	}
	
public void loadParameters(final int levelID) {
		
		levelLoader = new SimpleLevelLoader(vbom);
		// The "level" element sets the camera bounds from its width and height and returns the
		// scene itself as the parent for child elements.
		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("level") {

			@Override
			public List<IEntity> onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes,
					final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				
				final int width = SAXUtils.getIntAttributeOrThrow(pAttributes, "width");
				final int height = SAXUtils.getIntAttributeOrThrow(pAttributes, "height");
				camera.setBounds(0, 0, width, height); // here we set camera bounds

				camera.setBoundsEnabled(true);

				List<IEntity> list = new ArrayList<IEntity>();
				list.add(GameScene.this);
				return list;
			}
		});

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(TAG_ENTITY) {

			@Override
			public List<IEntity> onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes,
					final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				
				// x and y must be present or an exception is thrown, but their values are not
				// stored.
				SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_X);
				SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_Y);
				rows =SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_ROWS);
				columns = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_COLUMNS);
				tries = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_TRIES);
				startX = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_STARTX);
				startY = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_STARTY);
				// category chooses the picture set in generatePairs.
				category = SAXUtils.getAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_CATEGORY);
			
				List<IEntity> levelObjectList = new ArrayList<IEntity>();
				// One hidden sprite is returned as the loaded entity; the level's cards are built
				// separately by generatePairs.
				Sprite levelObject = new Sprite(0, 0, resourcesManager.next_region, vbom);
					levelObject.setVisible(false);
					levelObjectList.add(levelObject);


				if (levelObjectList != null) {
					for (final IEntity entity : levelObjectList) {
						entity.setCullingEnabled(true);
					}
					return levelObjectList;
				} else {
					return levelObjectList;
				}
			}
		});

		// The fields set by the handlers above are used right after this call by generatePairs and
		// loadLevel.
		levelLoader.loadLevelFromAsset(activity.getAssets(), "level/" + levelID + ".lvl");
	
	}


private void win() {
	
	if(canWin){
		canWin=false;
		// After 2 seconds the next-level button appears on the HUD; its first press raises level
		// by one and rebuilds the scene.
		engine.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				engine.unregisterUpdateHandler(pTimerHandler);
				Sprite win=new Sprite(1080, 1320,
						resourcesManager.next_region, vbom) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown()&&canClick){
							canClick=false;
							camera.setBoundsEnabled(false);
							camera.setChaseEntity(null);
							camera.setCenter(1080, 1920);
							level+=1;
							engine.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									gameHUD.detachChildren();
									gameHUD.clearUpdateHandlers();
									gameHUD.clearTouchAreas();
									detachChildren();
								}
							});
							SceneManager.getInstance().loadGameScene(engine,level,tag);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
			
				};
				win.setScale(2.8f);
				gameHUD.attachChild(win);
				registerTouchArea(win);
			}
		}));
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Progress is stored under the key "level" in the default preferences, defaulting to 1,
		// and only goes up. Beating level 3 with 3 saved stores 4, while beating level 1 with 4
		// saved leaves it unchanged.
		int currentLevelSaved = prefs.getInt("level", 1);
		
		if (level+1 > currentLevelSaved) {

			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("level", level+1);
			editor.apply();
		}
	}
		
		
}

private String roundOffTo2DecPlaces(float val)
{
   return String.format("%.2f", val);
}


	private void turnCard(final Card card) {
		// A flip needs tries left and a card not already turned. Frames 0, 1 and 2 play for 150 ms
		// each, finishing before the 0.6 second timer settles the flip.
		if(tries>0&&!card.isTurned()){
			card.turn(true);
			final int frames[] = new int[3];
			frames[1] = 1;
			frames[2] = 2;
			long frameDurations[] = new long[] { 150, 150, 150 };
			card.animate(frameDurations, frames, false);
		engine.registerUpdateHandler(new TimerHandler(0.6f, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				engine.unregisterUpdateHandler(pTimerHandler);
				// The first card of a turn is remembered by its tag; the second is compared with
				// it.
				if(currentTouchedCardTag==-1){
					currentTouchedCardTag=card.getTag();
					lastTouchedCard=card;	
				}
				else{
					// Equal tags mean a pair, so both cards are hidden, and the touch handlers in
					// generatePairs ignore hidden cards from then on.
					if(currentTouchedCardTag==card.getTag()){
						card.setVisible(false);
						lastTouchedCard.setVisible(false);
						foundPairs++;
						if(foundPairs==totalPairs){
							win();
						}
				
					}
					
					else{
						// A miss costs one try and plays frames 2, 1, 0 on both cards, the unset
						// third entry being 0; at 0 tries the game ends.
						tries--;
						lastTouchedCard.turn(false);
						final int frames[] = new int[3];
						frames[0] = 2;
						frames[1] = 1;
						
						long frameDurations[] = new long[] { 150, 150, 150};
						lastTouchedCard.animate(frameDurations, frames, false);
						card.animate(frameDurations, frames, false);
						if(tries<=0)
							displayGameOverText();
					}
					
					card.turn(false);
					// Reset so that the next touched card starts a new comparison.
					currentTouchedCardTag=-1;
					
			}}
		}));
		
		
	}}
	
	private void generatePairs(){
		// Each slot index from 0 to rows*columns-1 goes to at most one card; with 3 rows and 4
		// columns, 6 pairs take all 12 indices.
		int maxIndex=rows*columns;
		List<ITiledTextureRegion> regions ; 
	
		// "animal" and "fruit" pick their own textures, and any other category uses the fish
		// textures. The chosen list needs at least rows*columns/2 entries.
		if(category.equals("animal")){
			regions=resourcesManager.getAnimalTextures();
		}
		else{
			if(category.equals("fruit"))
			regions=resourcesManager.getFruitTextures();
			else
				regions=resourcesManager.getFishTextures();
		}
		int[] availablePlaces=new int[maxIndex];
		for(int i=0;i<availablePlaces.length;i++)
		availablePlaces[i]=-1;
		for(int i=0;i<maxIndex/2;i++){
			// Draws random slots until a free one (-1) is found, then marks it taken with 0.
			int index1=new Random().nextInt(maxIndex);
			while(availablePlaces[index1]!=-1){
				index1=new Random().nextInt(maxIndex);
			}
			availablePlaces[index1]=0;
			
			int index2=new Random().nextInt(maxIndex);
			while(availablePlaces[index2]!=-1){
				index2=new Random().nextInt(maxIndex);
			}
			availablePlaces[index2]=0;
			
			// Both cards of a pair share the same region and the same i and differ only in slot
			// index. A touch acts on release, and only while the card is visible.
			Card c=new Card(0, 0, vbom, camera, regions.get(i),i,index1) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                	if(pSceneTouchEvent.isActionUp()&&isVisible()){
                		turnCard(this);
                	}
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
		
		    attachChild(c);
			cardsList.add(c);
			Card c2=new Card(0, 0, vbom, camera, regions.get(i),i,index2) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                	if(pSceneTouchEvent.isActionUp()&&isVisible()){
                		turnCard(this);
                	}
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            attachChild(c2);
			cardsList.add(c2);
		}
		
	}
	
}
