/*
 * Follows one purchase from the main menu. With 120 coins, a tap on the cart passes through a
 * loading scene into the shop, where the fireball and its check start at half alpha. Buying the
 * fireball stores 100 coins, -1 under "fireball" and 1 under "bullet", then reloads the shop with
 * both sprites at full alpha. A drag then scrolls the items' parent within fixed bounds, and back
 * returns to the main menu.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.scene.LoadingScene;
import it.hope.saiyantapfindpairs.scene.MainMenuScene;
import it.hope.saiyantapfindpairs.scene.ShoppingScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void cartOpensTheShopWhereAFadedItemIsBoughtAndDragScrollsWithinBounds() {
        Play.prefs().edit().putLong("coin", 120).commit();
        Play play = Play.toMenu();
        play.tap(Play.sprites(play.scene(), play.resources().shoppingcart_region).get(0));
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(2.5f);
        ShoppingScene shop = (ShoppingScene) play.scene();
        Play.text(shop, "120");

        Sprite fireball = Play.sprites(shop, play.resources().fireball_region).get(0);
        // The price label is the Text placed at exactly the fireball's coordinates; get() throws
        // if no Text matches.
        Text fireballCost = Play.find(shop, Text.class).stream()
                .filter(text -> text.getX() == fireball.getX() && text.getY() == fireball.getY()).findFirst().get();
        assertEquals("20", fireballCost.getText().toString());
        Play.text(shop, "80");
        Play.text(shop, "300");
        Sprite check = Play.sprites(shop, play.resources().check_region).get(0);
        assertEquals(0.5f, fireball.getAlpha(), 0);
        assertEquals(0.5f, check.getAlpha(), 0);
        play.tap(fireball);
        assertEquals(100, Play.prefs().getLong("coin", 0));
        assertEquals(-1, Play.prefs().getLong("fireball", 0));
        assertEquals(1, Play.prefs().getLong("bullet", 0));
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(2.5f);
        ShoppingScene reloaded = (ShoppingScene) play.scene();
        Sprite bought = Play.sprites(reloaded, play.resources().fireball_region).get(0);
        assertEquals(1, bought.getAlpha(), 0);
        assertEquals(1, Play.sprites(reloaded, play.resources().check_region).get(0).getAlpha(), 0);
        Play.text(reloaded, "100");

        IEntity wrapper = bought.getParent();
        // The 2400 drag stops the wrapper at 750 and the -2400 drag stops it at 0, so both ends of
        // the scroll range are clamped.
        play.drag(810, 300, 2400);
        assertEquals(750, wrapper.getY(), 0);
        play.drag(810, 2700, -2400);
        assertEquals(0, wrapper.getY(), 0);

        play.back();
        play.idle(3.5f);
        assertTrue(play.scene() instanceof MainMenuScene);
    }
}
