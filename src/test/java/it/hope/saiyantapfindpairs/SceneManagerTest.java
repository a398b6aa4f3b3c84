/*
 * Loads level 2 from a level file through SceneManager: loading shows first, then a game scene
 * with 6 cards and a HUD showing "Level 2". setScene by type switches to the menu or game scene it
 * already holds and does nothing visible for SCENE_CREATE.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.SceneManager;
import it.hope.saiyantapfindpairs.scene.GameScene;
import it.hope.saiyantapfindpairs.scene.LoadingScene;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {

    @Test
    public void gameFromFileAndScenesByType() {
        Play play = Play.toMenu();
        BaseScene menu = play.scene();
        SceneManager manager = SceneManager.getInstance();
        // The level comes from the file "2.lvl" instead of the built-in data; the loading scene
        // shows at once.
        manager.loadGameFromFileScene(play.activity.getEngine(), 2, 0, new File("2.lvl"));
        assertTrue(play.scene() instanceof LoadingScene);
        play.idle(2.5f);
        GameScene game = (GameScene) play.scene();
        Play.text(play.resources().camera.getHUD(), "Level 2");
        // assertSame passes on two boxed 6s because Java caches small Integer values, so this
        // compares counts.
        assertSame(6, Play.cards(game).size());

        manager.setScene(SceneManager.SceneType.SCENE_MENU);
        assertSame(menu, play.activity.getEngine().getScene());
        manager.setScene(SceneManager.SceneType.SCENE_CREATE);
        // SCENE_CREATE leaves the menu current.
        assertSame(menu, play.scene());
        manager.setScene(SceneManager.SceneType.SCENE_GAME);
        assertSame(game, play.activity.getEngine().getScene());
        // The current type follows the last switch.
        assertSame(SceneManager.SceneType.SCENE_GAME, manager.getCurrentSceneType());
    }
}
