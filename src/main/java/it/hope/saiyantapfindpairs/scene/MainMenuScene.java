/*
 * Builds the main menu: it starts the looping background track, resets the camera, draws a sprite
 * background with a CREDITS label, attaches a menu child scene holding the play item, and adds a
 * shopping-cart sprite. Each way out of the menu (cart, credits, play, back key) first pauses the
 * shared track and rewinds it to zero, then asks the SceneManager singleton for the next scene.
 * The play item and its contour share one rotation modifier that runs only while the item is
 * selected, guarded by the canRegister flag.
 */
package it.hope.saiyantapfindpairs.scene;

import it.hope.saiyantapfindpairs.GameActivity;
import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
    private MenuScene menuChildScene;
    /**
     * Menu item IDs; onMenuItemClicked switches on the ID each SpriteMenuItem was built with.
     */
    private final int MENU_PLAY = 0;
    private final int MENU_OPTIONS = 1;
    private final int EDIT = 2;
    private final int PLAY_EDITED = 3;
    private final int ONLINE = 4;
    /**
     * True when the rotation modifier may be registered; it is cleared on select and set again on
     * unselect, so one selection registers the modifier once.
     */
    private boolean canRegister;
    /**
     * One shared modifier: a 2-second 0→360 degree rotation, repeated.
     */
    private LoopEntityModifier loopEntityModifier;
    private boolean wantsToLogout;
    private boolean wantsToBuy;
    private Sprite logout;
    private Sprite shoppingCart;
    private Text totalMoney;
    private static final int CAMERA_WIDTH = 1620;
    private static final int CAMERA_HEIGHT = 2880;

    @Override
    public void createScene() {
        // The track is loaded on every menu build; the checks below keep a track that is already
        // playing from being restarted.
        resourcesManager.loadBackSound();

        wantsToLogout = false;
        if(resourcesManager.backSound != null && !resourcesManager.backSound.isReleased()) {
            if(!resourcesManager.backSound.isPlaying()) {
                resourcesManager.backSound.play();
                resourcesManager.backSound.setLooping(true);
            }
        }

        wantsToBuy = false;
        // Restores the full 1620×2880 view, since other scenes may have moved the camera.
        camera.set( 0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        createBackground();
        createMenuChildScene();
        // A purchase needs a press that lands on the cart: down sets wantsToBuy, and only an up
        // while it is set opens the shopping scene.
        shoppingCart = new Sprite(1400, 1500, resourcesManager.shoppingcart_region, vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    wantsToBuy = true;
                }

                if (pSceneTouchEvent.isActionUp() && wantsToBuy) {
                    wantsToBuy = false;

                    if (resourcesManager.backSound != null && !resourcesManager.backSound.isReleased()) {
                        resourcesManager.backSound.pause();
                        resourcesManager.backSound.seekTo(0);
                    }
                    SceneManager.getInstance().loadShoppingScene();


                }
                // Returns the superclass result rather than true, so the touch is not claimed
                // here.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        this.attachChild(shoppingCart);
        registerTouchArea(shoppingCart);
    }

    @Override
    public void onBackKeyPressed() {
        if(resourcesManager.backSound != null && !resourcesManager.backSound.isReleased()) {
            resourcesManager.backSound.pause();
            resourcesManager.backSound.seekTo(0);
        }
        // Textures are released before System.exit ends the whole process.
        resourcesManager.unloadMenuTextures();
        resourcesManager.unloadGameTextures();
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        // The detaching is queued to run on the engine's update thread instead of the caller's
        // thread; the cart's touch area is unregistered before the scene drops its children.
        engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                menuChildScene.detachChildren();
                menuChildScene.detachSelf();
                unregisterTouchArea(shoppingCart);
                detachChildren();
                detachSelf();
            }
        });
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // Returns true only for the two handled IDs; any other item is reported as not handled.
        switch (pMenuItem.getID()) {
            case MENU_PLAY:
                if(resourcesManager.backSound != null && !resourcesManager.backSound.isReleased()) {
                    resourcesManager.backSound.pause();
                    resourcesManager.backSound.seekTo(0);
                }
                //Load Game Scene!
                    SceneManager.getInstance().loadChoiceLevelScene();
                return true;
            // Options only stops the track; no scene change follows.
            case MENU_OPTIONS:
                if(resourcesManager.backSound != null && !resourcesManager.backSound.isReleased()) {
                    resourcesManager.backSound.pause();
                    resourcesManager.backSound.seekTo(0);
                }
                return true;
            default:
                return false;
        }
    }

    private void createBackground() {
        // Centered on the camera and drawn at 4× scale; it is wrapped in a SpriteBackground, not
        // attached as a child.
        Sprite background = new Sprite(camera.getCenterX(), camera.getCenterY(), resourcesManager.menu_background_region, vbom);
        background.setScale(4);

        setBackground(new SpriteBackground(background));
        // With the 1620-wide camera this puts the label at x = 1220, y = 400. Unlike the cart, it
        // switches scenes on action down.
        Text credits = new Text(camera.getWidth()-400, 400, resourcesManager.font, "CREDITS", vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    if(resourcesManager.backSound != null && !resourcesManager.backSound.isReleased()) {
                        resourcesManager.backSound.pause();
                        resourcesManager.backSound.seekTo(0);
                    }
                    SceneManager.getInstance().loadCreditsScene();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        credits.setScale(2);
        registerTouchArea(credits);
        this.attachChild(credits);
    }

    private void createMenuChildScene() {
        // The ad call is posted to the Android UI thread, because the activity's views may only be
        // changed there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GameActivity) activity).showAd();
            }
        });
        canRegister = true;
        loopEntityModifier = new LoopEntityModifier(new RotationModifier(2, 0, 360));

        menuChildScene = new MenuScene(camera);
        // Shifts the whole menu 405 units right of the camera origin.
        menuChildScene.setPosition(405, 0);

        // The play item spins its contour while selected
        final IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region, vbom), 2.4f, 2) {
            @Override
            public void onMenuItemSelected(final IMenuItem pMenuItem) {
                if (canRegister) {
                    canRegister = false;
                    // Index 0 is the play contour attached below. The guard skips items with no
                    // children.
                    if(getChildCount() > 0) {
                        getChildByIndex(0).registerEntityModifier(loopEntityModifier);
                    }
                }
                super.onMenuItemSelected(pMenuItem);
            }

            @Override
            public void onMenuItemUnselected(final IMenuItem pMenuItem) {
                canRegister = true;
                if (getChildCount() > 0) {
                    getChildByIndex(0).unregisterEntityModifier(loopEntityModifier);
                }
                super.onMenuItemUnselected(pMenuItem);
            }
        };
        final IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTIONS, resourcesManager.play_contour_region, vbom), 2.4f, 2);

        // The contour is centered on the play item, 2 units right of center, and given z-index -50
        // so it draws behind the item. As child index 0 it is what the select handlers rotate.
        Sprite playContour = new Sprite(playMenuItem.getWidth()/2 + 2, playMenuItem.getHeight()/2, resourcesManager.play_contour_region, vbom);
        playContour.setZIndex(-50);
        playMenuItem.attachChild(playContour);
        sortChildren();

        menuChildScene.addMenuItem(playMenuItem);
        // buildAnimations lays the items out first; the setPosition calls below then offset them
        // from those computed spots (play moves left by its width plus 100 and down 700).
        menuChildScene.buildAnimations();
        // Keeps the menu from drawing its own background over the sprite background.
        menuChildScene.setBackgroundEnabled(false);
        playMenuItem.setPosition(playMenuItem.getX()-playMenuItem.getWidth()-100, playMenuItem.getY() - 700);
        optionsMenuItem.setPosition(optionsMenuItem.getX() + 80, optionsMenuItem.getY() - 300);
        menuChildScene.setOnMenuItemClickListener(this);

        // Shows the menu as a child scene above this scene.
        setChildScene(menuChildScene);
    }


}
