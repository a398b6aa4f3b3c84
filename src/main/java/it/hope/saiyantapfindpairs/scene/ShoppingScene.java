/*
 * Shows a scrollable shop of unlockable items, laid out three per row, with the coin balance from
 * default SharedPreferences. The five parallel lists (names, costs, regions, categories, tags) are
 * filled in the same order and read by index. Preferences hold the state: "coin" is the balance,
 * each item name stores its cost or -1 once bought, and each category stores the tag of its
 * selected item, or 0. Touching a dimmed icon buys it and touching its check mark selects or
 * deselects it; either change reloads the scene through SceneManager, so all alphas are rebuilt
 * from preferences. Vertical scrolls from a SurfaceScrollDetector move the wrapper entity that
 * holds the grid, and a red bar tracks the scroll.
 */
package it.hope.saiyantapfindpairs.scene;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.hope.saiyantapfindpairs.GameActivity;
import it.hope.saiyantapfindpairs.R;
import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.color.Color;

public class ShoppingScene extends BaseScene implements IOnSceneTouchListener, ScrollDetector.IScrollDetectorListener {

    /**
     * Parent of every grid entity; scrolling moves only this, so the cart, balance and scroll bar
     * stay fixed.
     */
    private IEntity wrapper;
    private Text totalMoney;
    private Sprite shoppingCart;
    /**
     * Indices of items already bought; canSelect scans it.
     */
    private List<Integer> selectableList;
    private List<Long> unlockableCosts;
    private List<String> unlockableNames;
    private List<ITextureRegion> unlockableRegions;
    private List<String> unlockableCategories;
    private List<Integer> unlockableTags;
    private static final int CAMERA_WIDTH = 1620;
    private static final int CAMERA_HEIGHT = 2880;
    private Rectangle scrollBar;
    /**
     * Starts at 250 and grows by 500 per completed row; the wrapper may scroll from 0 up to maxY -
     * 1000.
     */
    private int maxY;
    private SurfaceScrollDetector scrollDetector;
    /**
     * Shared by every item touch area: an up acts only after a down has set it.
     */
    private boolean wantsToBuy = false;
    long money;

    @Override
    public void createScene() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GameActivity) activity).removeAd();
            }
        });
        // Reset here because loadUnlockables adds to it on each build.
        maxY = 250;
        this.setBackground(new Background(254f / 255f, 232f/ 255f, 178f / 255f));
        wrapper = new Entity();
        attachChild(wrapper);
        selectableList = new ArrayList<Integer>();
        unlockableCosts = new ArrayList<Long>();
        unlockableNames = new ArrayList<String>();
        unlockableRegions = new ArrayList<ITextureRegion>();
        unlockableCategories = new ArrayList<String>();
        unlockableTags = new ArrayList<Integer>();
        // These fill calls must add the same number of entries in the same order, since
        // loadUnlockables indexes every list by the names list's positions.
        fillNames();
        fillCosts();
        fillRegions();
        fillCategories();
        fillTags();
        wantsToBuy = false;
        money = PreferenceManager.getDefaultSharedPreferences(activity).getLong("coin", 0);
        shoppingCart = new Sprite(150, CAMERA_HEIGHT - 1380, resourcesManager.shoppingcart_region, vbom);
        this.attachChild(shoppingCart);
        totalMoney = new Text(450, CAMERA_HEIGHT - 1380, resourcesManager.font, "0123456789", vbom);
        // Examples: 9999 shows as "9999", 25000 as "25K", 123456789 as "123M", and anything from
        // 10,000,000,000 up as "+10M".
        if(money < 10000) {
            totalMoney.setText(money + "");
        }else if(money < 10000000){
            totalMoney.setText((money/1000) + "K");
        }else if(money < 10000000000l){
            totalMoney.setText((money/1000000) + "M");
        }else{
            totalMoney.setText("+10M");
        }
        totalMoney.setScale(2);
        this.attachChild(totalMoney);
        loadUnlockables();

        scrollDetector = new SurfaceScrollDetector(this);
        setTouchListener();
    }

    @Override
    public void onBackKeyPressed() {
        // Detaching is queued on the update thread, while the camera, touch areas and scene
        // listener are reset at once before the menu loads.
        engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                wrapper.detachChildren();
                wrapper.detachSelf();
                detachChildren();
            }
        });
        camera.set(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        clearTouchAreas();
        setOnSceneTouchListener(null);
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_CREATE;
    }

    @Override
    public void disposeScene()
    {
    }

    @Override
    public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY)
    {
    }

    @Override
    public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
        // Positive distances move the wrapper down by 2.5× the distance, never below 0. Example:
        // wrapper at 100 with distance 20 gives 100 − 50 = 50, so it moves and the bar rises 20;
        // at distance 60 it would reach −50, so the wrapper clamps to 0 and the bar to
        // CAMERA_HEIGHT.
        if(pDistanceY >= 0) {
            if (wrapper.getY() - pDistanceY * 2.5f >= 0) {
                wrapper.setPosition(wrapper.getX(), wrapper.getY() - pDistanceY * 2.5f);
                scrollBar.setPosition(scrollBar.getX(), scrollBar.getY() + pDistanceY);
            } else {
                wrapper.setPosition(wrapper.getX(), 0);
                scrollBar.setPosition(scrollBar.getX(), CAMERA_HEIGHT);
            }
        }
        // A distance of 0 passes both branches but leaves the position as it was. Negative
        // distances move the wrapper up, capped at maxY - 1000 (750 for the shown ten slots),
        // while the bar drops and stops at 0.
        if(pDistanceY <= 0) {
            if (wrapper.getY() - pDistanceY * 2.5f <= maxY - 1000){
                wrapper.setPosition(wrapper.getX(), wrapper.getY() - pDistanceY * 2.5f);
                if(scrollBar.getY() + pDistanceY >= 0) {
                    scrollBar.setPosition(scrollBar.getX(), scrollBar.getY() + pDistanceY);
                }else{
                    scrollBar.setPosition(scrollBar.getX(), 0);
                }

            } else {
                wrapper.setPosition(wrapper.getX(), (maxY - 1000));
                scrollBar.setPosition(scrollBar.getX(), 0);
            }
        }
    }

    @Override
    public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY)
    {
    }

    @Override
    public boolean onSceneTouchEvent(Scene mScene, TouchEvent pSceneTouchEvent)
    {
        // Every scene touch goes to the scroll detector, and returning true marks the event
        // handled.
        scrollDetector.onTouchEvent(pSceneTouchEvent);
        return true;
    }

    private void setTouchListener()
    {
        setOnSceneTouchListener(this);

    }

    /**
     * Tags are compared with the stored category value: fireball and spell share "bullet" with
     * tags 1 and 2, so only one of them can be shown as selected at a time.
     */
    private void fillTags(){
        unlockableTags.add(1);
        unlockableTags.add(2);
        unlockableTags.add(1);
    }

    private void fillNames(){
        unlockableNames.add("fireball");
        unlockableNames.add("spell");
        unlockableNames.add("beltplayer");
    }

    private void fillCosts(){
        unlockableCosts.add(20l);
        unlockableCosts.add(80l);
        unlockableCosts.add(300l);
    }

    private void fillRegions(){
        unlockableRegions.add(resourcesManager.fireball_region);
        unlockableRegions.add(resourcesManager.spell_region);
        unlockableRegions.add(resourcesManager.beltplayer_region);
    }

    private void fillCategories(){
        unlockableCategories.add("bullet");
        unlockableCategories.add("bullet");
        unlockableCategories.add("player");
    }

    private void loadUnlockables() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // x is the column (0 to 2) and y the row. Centers are x·462 + 616.5 and CAMERA_HEIGHT −
        // y·960 − 250, so the first row sits at y = 2630 with columns at 616.5, 1078.5 and 1540.5.
        int x = 0;
        int y = 0;
        for(int i = 0; i < unlockableNames.size(); i++) {
            final int index = i;
            // A stored cost of -1 marks an item that has already been bought
            final long cost = pref.getLong(unlockableNames.get(i), unlockableCosts.get(i));
            Text costText = new Text(x*462+411+205.5f, CAMERA_HEIGHT - y*960 - 200 - 50, resourcesManager.font, "0123456789", vbom);
            // The label shows the list cost from unlockableCosts, not the stored value, so bought
            // items still display their price.
            costText.setText(unlockableCosts.get(i) + "");

            if(cost == -1) {
                selectableList.add(index);
            }

            costText.setScale(2);
            costText.setColor(Color.WHITE);
            final Sprite select = new Sprite(x*462+411+205.5f, CAMERA_HEIGHT - y*960 - 200 - 50 - 200, resourcesManager.check_region, vbom){
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        wantsToBuy = true;
                    }

                    if(pSceneTouchEvent.isActionUp() && wantsToBuy) {
                        wantsToBuy = false;
                        // A dimmed check becomes selected, writing this item's tag into its
                        // category, and the scene reloads so other items in that category read a
                        // different tag and draw dimmed.
                        if(getAlpha() < 1) {
                            if(canSelect(index)) {
                                setAlpha(1.0f);
                                SharedPreferences.Editor edit = pref.edit();
                                edit.putLong(unlockableCategories.get(index), unlockableTags.get(index));
                                edit.apply();
                                SceneManager.getInstance().loadShoppingScene();
                            }
                        }else {
                            // Touching a bright check clears its category to 0 and dims it, with
                            // no reload.
                            if(canSelect(index)) {
                                setAlpha(0.5f);
                                SharedPreferences.Editor edit = pref.edit();
                                edit.putLong(unlockableCategories.get(index), 0);
                                edit.apply();
                            }
                        }
                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            // A check is bright only when its category's stored tag equals this item's tag; with
            // nothing stored the default 0 matches no tag.
            long selected = pref.getLong(unlockableCategories.get(i), 0);
            if(selected != unlockableTags.get(i)) {
                select.setAlpha(0.5f);
            }
            select.setScale(1.5f);
            registerTouchArea(select);
            wrapper.attachChild(select);
            final Sprite icon = new Sprite(x*462+411+205.5f, CAMERA_HEIGHT - y*960 - 200 - 50, unlockableRegions.get(i), vbom){
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        wantsToBuy = true;
                    }

                    if(pSceneTouchEvent.isActionUp() && wantsToBuy) {
                        wantsToBuy = false;
                        // Only a dimmed icon, one not yet bought, can be bought. The purchase
                        // needs the stored balance to cover the cost, then in one apply marks the
                        // item -1, subtracts the coins and selects the item.
                        if(getAlpha() < 1) {
                            long current = pref.getLong("coin", 0);
                            if(current >= cost) {
                                setAlpha(1.0f);
                                SharedPreferences.Editor edit = pref.edit();
                                edit.putLong(unlockableNames.get(index), -1);
                                edit.putLong("coin", current-cost);
                                edit.putLong(unlockableCategories.get(index),unlockableTags.get(index));
                                edit.apply();
                                selectableList.add(index);
                                totalMoney.setText((current - cost) + "");
                                select.setAlpha(1.0f);
                                // As when selecting, the reload redraws other items in the same
                                // category dimmed.
                                SceneManager.getInstance().loadShoppingScene();

                            }
                        }
                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };

            registerTouchArea(icon);
            icon.setScale(6f);
            // Bought items (-1) show at full alpha and unbought ones at half.
            if(cost != -1) {
                icon.setAlpha(0.5f);
            }
            wrapper.attachChild(icon);
            x++;
            // After the third column the row wraps, and each completed row adds 500 to the scroll
            // limit. With 3 items plus 7 placeholders, rows complete after slots 3, 6 and 9, so
            // maxY ends at 1750.
            if(x == 3) {
                x = 0;
                y++;
                maxY += 500;
            }
            wrapper.attachChild(costText);
            // Bought items stop listening for purchase touches; their check mark stays registered.
            if(canSelect(index)) {
                unregisterTouchArea(icon);
            }
        }
        // Fill the remaining slots up to ten with "coming soon" placeholders
        for (int i = unlockableNames.size(); i < 10; i++) {
            // Placeholders take the same grid positions but register no touch areas, so they react
            // to nothing.
            Sprite comingSoon = new Sprite(x*462+411+205.5f, CAMERA_HEIGHT - y*960 - 200 - 50, resourcesManager.level_region, vbom);
            Text text = new Text(comingSoon.getX(), comingSoon.getY(), resourcesManager.font, activity.getString(R.string.coming_soon), vbom);
            text.setScale(2);
            text.setColor(Color.WHITE);
            comingSoon.setAlpha(0.5f);
            comingSoon.setScale(2f);
            wrapper.attachChild(comingSoon);
            x++;
            if(x == 3) {
                x = 0;
                y++;
                maxY += 500;
            }
            wrapper.attachChild(text);

            Sprite select = new Sprite(comingSoon.getX(), comingSoon.getY()-200, resourcesManager.check_region, vbom);
            select.setAlpha(0.5f);
            select.setScale(1.5f);
            wrapper.attachChild(select);
        }
        // These are integer operations. With maxY = 1750: (1750 + 2880) / 2880 = 1, so the bar is
        // 2880 tall, the full screen height.
        float scrollbarsize = CAMERA_HEIGHT / ((maxY + CAMERA_HEIGHT) / CAMERA_HEIGHT);
        scrollBar = new Rectangle(CAMERA_WIDTH - 20, CAMERA_HEIGHT, 20, scrollbarsize, vbom);
        scrollBar.setColor(1.0f, 0, 0);
        this.attachChild(scrollBar);
    }

    /**
     * Linear scan of the bought indices; an empty list gives false. Each Integer is unboxed before
     * being compared with index.
     */
    private boolean canSelect(int index) {
        if(selectableList.size() > 0) {
            for (Integer i : selectableList) {
                if (i == index) {
                    return true;
                }
            }
        }
        return false;
    }
}
