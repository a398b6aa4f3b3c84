/*
 * Checks the shop's coin rules through the Play helper under Robolectric: a tap on an item the
 * coins can't pay for, two purchases in one category whose check sprites switch the stored
 * "bullet" value, and the short form of four coin totals. After each purchase or reload the test
 * idles 2.5 seconds and reads the scene again, so later lookups search the reloaded shop.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import it.hope.saiyantapfindpairs.manager.SceneManager;
import it.hope.saiyantapfindpairs.scene.ShoppingScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Test
    public void coinsChecksAndBalance() {
        Play.prefs().edit().putLong("coin", 100).commit();
        Play play = Play.toMenu();
        play.openShop();
        ShoppingScene shop = (ShoppingScene) play.scene();

        // not enough coins: nothing is bought
        Sprite belt = Play.sprites(shop, play.resources().beltplayer_region).get(0);
        play.tap(belt);
        assertEquals(100, Play.prefs().getLong("coin", 0));
        assertFalse(Play.prefs().contains("beltplayer"));
        assertEquals(0.5f, belt.getAlpha(), 0);

        // two items of one category: each purchase selects it and reloads the shop, the check
        // deselects, then selects one and reloads the shop
        play.tap(Play.sprites(shop, play.resources().fireball_region).get(0));
        play.idle(2.5f);
        shop = (ShoppingScene) play.scene();
        play.tap(Play.sprites(shop, play.resources().spell_region).get(0));
        // The fireball costs 20 (ShopTest reads its price), so 100 - 20 leaves 80, and the spell
        // must take all of it for the balance to reach exactly 0.
        assertEquals(0, Play.prefs().getLong("coin", -1));
        assertEquals(2, Play.prefs().getLong("bullet", 0));
        play.idle(2.5f);
        shop = (ShoppingScene) play.scene();
        Sprite fireballCheck = Play.sprites(shop, play.resources().check_region).get(0);
        Sprite spellCheck = Play.sprites(shop, play.resources().check_region).get(1);
        assertEquals(0.5f, fireballCheck.getAlpha(), 0);
        play.tap(spellCheck);
        // Tapping the selected item's check clears the selection to 0 and fades that check at
        // once, before any reload.
        assertEquals(0, Play.prefs().getLong("bullet", -1));
        assertEquals(0.5f, spellCheck.getAlpha(), 0);
        play.tap(fireballCheck);
        assertEquals(1, Play.prefs().getLong("bullet", 0));
        play.idle(2.5f);
        shop = (ShoppingScene) play.scene();
        assertEquals(1, Play.sprites(shop, play.resources().check_region).get(0).getAlpha(), 0);
        assertEquals(0.5f, Play.sprites(shop, play.resources().check_region).get(1).getAlpha(), 0);

        // Each total is paired with its label by index: 9999 is shown whole, 12345 as 12K,
        // 12345678 as 12M and 10000000000 as +10M.
        long[] coins = { 9999, 12345, 12345678, 10000000000L };
        String[] shown = { "9999", "12K", "12M", "+10M" };
        for (int i = 0; i < coins.length; i++) {
            Play.prefs().edit().putLong("coin", coins[i]).commit();
            SceneManager.getInstance().loadShoppingScene();
            play.idle(2.5f);
            Play.text(play.scene(), shown[i]);
        }
    }
}
