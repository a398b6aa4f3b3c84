/*
 * Loads, holds and frees the textures, fonts and theme music for the splash, loading, menu and
 * game screens, through one shared instance from getInstance(). prepareManager must run first,
 * because every loader reads the activity or engine fields it sets. Each graphics loader sets the
 * factory's static asset base path, queues regions on its atlases, then builds and loads them, so
 * the region fields and lists can be used only after that loader returns. The unload methods free
 * the matching atlases, and the game pair tracks its state with the isGameTextureLoaded flag.
 */
package it.hope.saiyantapfindpairs.manager;

import android.graphics.Color;

import it.hope.saiyantapfindpairs.GameActivity;
import it.hope.saiyantapfindpairs.base.CustomBoundsCamera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	/**
	 * Fifteen three-tile card regions in insertion order: the nine animalN_region entries first,
	 * then six more; null until loadGameResources runs.
	 */
	public List<ITiledTextureRegion> animalCards;
	/**
	 * Four backgrounds in insertion order: sun, rainbow, bird, leaf.
	 */
	public List<ITextureRegion> backgrounds;
	public List<ITiledTextureRegion> fruits;
	public List<ITiledTextureRegion> fishes;

	public ITextureRegion menu_background_region;
	public ITextureRegion game_background1_region;
	public ITextureRegion game_background2_region;

	public ITextureRegion check_region;
	public ITextureRegion fireball_region;
	public ITextureRegion spell_region;
	public ITextureRegion beltplayer_region;
	public ITextureRegion complete_window_region;
	public ITiledTextureRegion star_region;
	public ITextureRegion ok_region;

	public ITextureRegion replay_region;
	public ITextureRegion next_region;
	public ITextureRegion level_region;

	public ITextureRegion linkedin_region;
	public ITextureRegion shoppingcart_region;
	public ITextureRegion play_region;
	public ITextureRegion play_contour_region;

	public ITiledTextureRegion animal1_region;
	public ITiledTextureRegion animal2_region;
	public ITiledTextureRegion animal3_region;
	public ITiledTextureRegion animal4_region;
	public ITiledTextureRegion animal5_region;
	public ITiledTextureRegion animal6_region;
	public ITiledTextureRegion animal7_region;
	public ITiledTextureRegion animal8_region;
	public ITiledTextureRegion animal9_region;

	public ITextureRegion title_region;
	public ITextureRegion loading_background_region;

	/**
	 * Theme music, replaced by loadBackSound and loadGameAudio, which each release the previous
	 * instance before creating the next.
	 */
	public Music backSound;
	/**
	 * True from the end of loadGameGraphics until unloadGameTextures; it keeps unloadGameTextures
	 * from unloading the game atlases twice.
	 */
	private boolean isGameTextureLoaded = false;
	private boolean isEditorTextureLoaded = false;

	/**
	 * Created eagerly when the class loads, so getInstance never returns null, but its engine
	 * references stay null until prepareManager.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public CustomBoundsCamera camera;
	public VertexBufferObjectManager vbom;

	public Font font;
	public Font gameFont;
	public Font textFont;

	private BitmapTextureAtlas splashTextureAtlas;
	public ITextureRegion splash_region;

	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas loadingTextureAtlas;
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	public BuildableBitmapTextureAtlas animalTextureAtlas;
	public BuildableBitmapTextureAtlas backgroundTextureAtlas;
	public BuildableBitmapTextureAtlas fruitTextureAtlas;
	public BuildableBitmapTextureAtlas fishTextureAtlas;

	/**
	 * Builds the menu atlas, creates the theme music from inside loadMenuGraphics, and loads the
	 * fonts; requires prepareManager to have run.
	 */
	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * The four lists are made new on every call before loadGameGraphics appends to them. Without
	 * this the first call would throw on a null list, and a repeat call would leave duplicate
	 * regions, for example thirty animal cards instead of fifteen.
	 */
	public void loadGameResources() {
		animalCards = new ArrayList<ITiledTextureRegion>();
		backgrounds = new ArrayList<ITextureRegion>();
		fishes = new ArrayList<ITiledTextureRegion>();
		fruits = new ArrayList<ITiledTextureRegion>();
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	private void loadMenuGraphics() {
		// The base path is static state shared by every loader in this class, so each one sets its
		// own before calling createFromAsset.
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/menu/");

		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

		shoppingcart_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity, "shoppingcart.png");
		// Locale.toString gives language_COUNTRY, so only it_IT picks background.png; it_CH or
		// en_US both fall to background_en.png.
		Locale l = Locale.getDefault();
		menu_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						(l.toString().equals("it_IT")?"background.png":"background_en.png"));
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "play2.png");
		play_contour_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"playcontour.png");

		// The regions above hold no usable coordinates until build places them in the atlas; load
		// then sends the atlas to the GPU. If build throws, the error is only logged and load is
		// skipped.
		try {
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 0, 1));
			menuTextureAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		// The menu music is created here, so it exists once the menu graphics are ready.
		loadBackSound();
	}

	/**
	 * Public so the loading screen can be prepared on its own; it reuses the menu asset path for
	 * its single background image on a 900 by 740 atlas.
	 */
	public void loadLoadingSceneGraphics() {
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/menu/");

		loadingTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 900, 740, TextureOptions.BILINEAR);

		loading_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(loadingTextureAtlas, activity, "background2.png");


		try {
			loadingTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 0, 1));
			loadingTextureAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {

	}

	/**
	 * Each of the three fonts gets its own 1024 by 1024 atlas at size 50 with a stroke width of 2.
	 * gameFont and textFont made here are later replaced by loadGameFonts.
	 */
	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// white fill with a black stroke
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		font.load();

		final ITexture font2Texture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gameFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), font2Texture, activity.getAssets(), "gamefont.ttf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		gameFont.load();

		final ITexture textFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), textFontTexture, activity.getAssets(), "textfont.otf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		textFont.load();
	}


	/**
	 * Fills five atlases: general game widgets, animals, backgrounds, fish and fruit. Regions are
	 * only queued until the try block at the end builds them.
	 */
	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");

		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		animalTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backgroundTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fishTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fruitTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		//BACKGROUNDS IMAGES
		game_background1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				backgroundTextureAtlas, activity, "sun.png");
		game_background2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				backgroundTextureAtlas, activity, "rainbow.png");

		// The two named background fields are also the first two list entries, so index 0 is sun
		// and index 1 is rainbow.
		backgrounds.add(game_background1_region);
		backgrounds.add(game_background2_region);
		backgrounds.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				backgroundTextureAtlas, activity, "bird.png"));
		backgrounds.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				backgroundTextureAtlas, activity, "leaf.png"));


		next_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "next.png");
		replay_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "replay.png");
		level_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "level.png");
		linkedin_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity, "linkedin.png");
		complete_window_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity, "levelCompleteWindow.png");
		// Two columns by one row, so star.png gives a region of two tiles, while the card images
		// below use three columns and so three tiles each.
		star_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				gameTextureAtlas, activity, "star.png", 2, 1);
		ok_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "ok.png");
		check_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "check.png");
		fireball_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "fireball.png");
		spell_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "spell.png");
		beltplayer_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "beltplayer.png");


		//ANIMALS IMAGES


		animal1_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "koala.png", 3, 1);
		animal2_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "zebra.png", 3, 1);
		animal3_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "elephant.png", 3, 1);
		animal4_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "pig.png", 3, 1);
		animal5_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "montone.png", 3, 1);
		animal6_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "horse.png", 3, 1);
		animal7_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "owl.png", 3, 1);
		animal8_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "cow.png", 3, 1);
		animal9_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "dog.png", 3, 1);

		// Adding the nine named regions first keeps their list order the same as their field
		// numbers: animal1_region is index 0, animal9_region is index 8.
		animalCards.add(animal1_region);
		animalCards.add(animal2_region);
		animalCards.add(animal3_region);
		animalCards.add(animal4_region);
		animalCards.add(animal5_region);
		animalCards.add(animal6_region);
		animalCards.add(animal7_region);
		animalCards.add(animal8_region);
		animalCards.add(animal9_region);

		//ADDED ANIMALS
		animalCards.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "uccello.png", 3, 1));
		animalCards.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "elefante.png", 3, 1));
		animalCards.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "blubird.png", 3, 1));
		animalCards.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "greenbird.png", 3, 1));
		animalCards.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "uccelloblu.png", 3, 1));
		animalCards.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				animalTextureAtlas, activity, "pinkowl.png", 3, 1));


		//END ADDED ANIMALS
		//END ANIMALS IMAGES


		//FISHES IMAGES
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "octopus.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "fish.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "krab.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "krabby.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "dolphin.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "seahorse.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "balloonfish.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "yellowfish.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "whale.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "sleepingfish.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "shark.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "seastar.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "piranha.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "redfish.png", 3, 1));
		fishes.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fishTextureAtlas, activity, "riccio.png", 3, 1));
		//END FISHES IMAGES


		//FRUITS IMAGES
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "banana.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "ananas.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "orange.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "grape.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "pear.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "apple.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "cucumber.png", 3, 1));
		
		
		
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "mais.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "carrot.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "ciliegie.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "mora.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "lattuga.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "zucca.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "arancia.png", 3, 1));
		fruits.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				fruitTextureAtlas, activity, "broccolo.png", 3, 1));
		//END FRUITS IMAGES

		//try to build all the textures
		try {
			// All five atlases share one try block. If one build throws, the atlases after it are
			// neither built nor loaded, and control still reaches the flag assignment below.
			gameTextureAtlas
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 0, 1));
			gameTextureAtlas.load();

			animalTextureAtlas
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 0, 1));
			animalTextureAtlas.load();

			backgroundTextureAtlas
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 0, 1));
			backgroundTextureAtlas.load();

			fruitTextureAtlas
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 0, 1));
			fruitTextureAtlas.load();

			fishTextureAtlas
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 0, 1));
			fishTextureAtlas.load();

		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		// Set whether or not the builds above succeeded, so unloadGameTextures will still try to
		// unload all five atlases.
		isGameTextureLoaded = true;
	}

	/**
	 * Returns the list itself, not a copy, so any change by a caller is seen by every other user;
	 * it is null before loadGameResources.
	 */
	public List<ITiledTextureRegion> getAnimalTextures(){
		return animalCards;
	}

	/**
	 * Same live list as the backgrounds field; null before loadGameResources runs.
	 */
	public List<ITextureRegion> getBackgroundTextures(){
		return backgrounds;
	}

	/**
	 * Same live list as the fruits field; null before loadGameResources runs.
	 */
	public List<ITiledTextureRegion> getFruitTextures(){
		return fruits;
	}

	/**
	 * Same live list as the fishes field; null before loadGameResources runs.
	 */
	public List<ITiledTextureRegion> getFishTextures(){
		return fishes;
	}

	/**
	 * Public, so the game fonts can be made again without the graphics; the new gameFont and
	 * textFont each get their own new 1024 by 1024 atlas.
	 */
	public void loadGameFonts() {
		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// This unloads the gameFont and textFont instances loaded earlier and replaces them with
		// new fonts on new textures.
		if(gameFont != null)
			gameFont.unload();
		gameFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "gamefont.ttf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		gameFont.load();

		final ITexture textFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The null check covers a call before loadMenuFonts, when no earlier font exists.
		if(textFont != null)
			textFont.unload();
		textFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), textFontTexture, activity.getAssets(), "textfont.otf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		textFont.load();

	}

	/**
	 * Unlike loadBackSound this sets no volume and catches only IOException; on failure backSound
	 * stays pointing at the released instance.
	 */
	public void loadGameAudio() {
		// The earlier Music is released before a new one is assigned to backSound.
		releaseSounds();
		try {
			backSound = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity,
					"mfx/theme.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The flag makes a second call do nothing until loadGameGraphics runs again, and the null
	 * checks let it run even if only some atlases were created.
	 */
	public void unloadGameTextures() {
		if (isGameTextureLoaded) {
			if(gameTextureAtlas != null)
				gameTextureAtlas.unload();
			if(animalTextureAtlas != null)
				animalTextureAtlas.unload();
			if(backgroundTextureAtlas != null)
				backgroundTextureAtlas.unload();
			if(fruitTextureAtlas != null)
				fruitTextureAtlas.unload();
			if(fishTextureAtlas != null)
				fishTextureAtlas.unload();

			// The theme music is freed together with the game textures; the isReleased check stops
			// a second release of the same instance.
			if(backSound != null && !backSound.isReleased())
				backSound.release();
			
			isGameTextureLoaded = false;
		}
	}

	/**
	 * Uses a plain atlas with the image placed by hand at 0,0, so no build step is needed before
	 * load, unlike the buildable atlases elsewhere.
	 */
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png",
				0, 0);
		splashTextureAtlas.load();
	}

	/**
	 * Requires loadSplashScreen to have run first, or splashTextureAtlas is still null; the region
	 * is cleared because its texture is no longer on the GPU.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splash_region = null;
	}

	/**
	 * Frees only the GPU copy; the atlas object and its regions stay, so loadMenuTextures can
	 * bring them back without rebuilding.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	/**
	 * Requires loadLoadingSceneGraphics to have run, since the atlas field is set only there.
	 */
	public void unloadLoadingTextures(){
		loadingTextureAtlas.unload();
	}

	/**
	 * Reloads the atlas built by loadMenuGraphics; it needs loadMenuResources to have run at least
	 * once, or the atlas field is null.
	 */
	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	/**
	 * Must be called before any load method, since all of them read activity or engine through
	 * these fields.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, CustomBoundsCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public boolean isGameTextureLoaded() {
		return isGameTextureLoaded;
	}

	public boolean isEditorTextureLoaded() {
		return isEditorTextureLoaded;
	}

	/**
	 * Public so the music can be made again on its own; the previous instance is released first so
	 * only one Music is held by this field.
	 */
	public void loadBackSound() {
		releaseSounds();
		try {
			backSound = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity,
					"mfx/theme.mp3");
			// Volume 0.7 applies only to music made here, not to the instance from loadGameAudio.
			backSound.setVolume(0.7f);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Safe to call when no music exists yet or it was already released: both cases are checked
	 * before release.
	 */
	public void releaseSounds() {
		if(backSound != null && !backSound.isReleased())
			backSound.release();
	}


}
