/*
 * Builds a static credits screen on an AndEngine scene. It fixes the camera to a portrait area,
 * paints a solid background and stacks scaled text lines downward from near the top. Some lines
 * are touch areas that start an Android intent through the activity: a profile page opened for
 * viewing, or an email compose. The back key detaches the scene on the update thread and asks the
 * scene manager to load the menu.
 */
package it.hope.saiyantapfindpairs.scene;

import android.content.Intent;
import android.net.Uri;

import it.hope.saiyantapfindpairs.base.BaseScene;
import it.hope.saiyantapfindpairs.manager.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class CreditsScene extends BaseScene {

    /**
     * Portrait world size of 1620 by 2880, a 9:16 ratio; every y position below is an absolute
     * value inside this range.
     */
    private static final int CAMERA_WIDTH = 1620;
    private static final int CAMERA_HEIGHT = 2880;

    @Override
    public void createScene() {
        //imposto la camera ortogonale
        camera.set(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // Must run after the camera is set, because each text is centred horizontally on
        // camera.getCenterX(), which gives 810 here.
        createBackground();
    }

    @Override
    public void onBackKeyPressed() {
        // Detaching is only queued here, so the menu load starts before this scene actually leaves
        // the entity tree.
        disposeScene();
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        // Detaching on the update thread keeps the entity tree from changing while the engine
        // walks it to update or draw.
        engine.runOnUpdateThread(new Runnable() {

            @Override
            public void run() {
                detachChildren();
                detachSelf();
            }
        });
    }

    private void createBackground() {
        // Each channel is a 0–255 RGB value divided by 255 to give the 0–1 float range that
        // Background expects; for example, 84 becomes about 0.33.
        setBackground(new Background(84f / 255f, 113f / 255f, 175f / 255f));

        // CREDITS
        final Text title = new Text(camera.getCenterX(), 2780f, resourcesManager.font, "CREDITS", vbom);
        title.setScale(2f);
        title.setColor(Color.BLACK);
        attachChild(title);

        // DEV 1
        Text developer1 = new Text(camera.getCenterX(), 2480, resourcesManager.font, "Game Developer: Rossi Mario", vbom) {
            // Apri il link a linkedin al click sul button
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Reacting only on ACTION_DOWN opens the link once per tap, even though the same
                // touch also sends move and up events.
                if (pSceneTouchEvent.isActionDown())
                {
                    Uri address = Uri.parse("https://www.linkedin.com/in/mario-rossi-example");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, address);
                    activity.startActivity(openlink);
                }

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        developer1.setScale(1.5f);
        developer1.setColor(Color.WHITE);
        // Registering makes the scene deliver touches to onAreaTouched; attaching the text only
        // draws it.
        registerTouchArea(developer1);
        attachChild(developer1);

        // DEV 2
        Text developer2 = new Text(camera.getCenterX(), 2080, resourcesManager.font, "Game ideator: Bianchi Luca", vbom) {
            // Apri il link a linkedin al click sul button
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                Uri address = Uri.parse("https://www.linkedin.com/in/luca-bianchi-example");
                Intent openlink = new Intent(Intent.ACTION_VIEW, address);
                activity.startActivity(openlink);

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        developer2.setScale(1.5f);
        developer2.setColor(new Color(65f / 255f, 105f / 255f, 225f / 255f));

        // MUSIC
        final Text music = new Text(camera.getCenterX(), 1780f, resourcesManager.font, "Music: http://www.bensound.com", vbom);
        music.setScale(1.6f);
        music.setColor(Color.GREEN);
        attachChild(music);

        // LOGO LINKEDIN
        Sprite linkedin1 = new Sprite(developer1.getWidth() + 40f, (developer1.getHeight()/2f), resourcesManager.linkedin_region, vbom);
        linkedin1.setScale(2.5f);
        Sprite linkedin2 = new Sprite(developer2.getWidth() + 40f, (developer2.getHeight()/2f), resourcesManager.linkedin_region, vbom);
        linkedin2.setScale(2.5f);

        developer1.attachChild(linkedin1);

        Text contacts = new Text(camera.getCenterX(), 2080, resourcesManager.font, "Contacts: info@studio.example", vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown())
                {
                    // ACTION_SEND with EXTRA_EMAIL takes the recipients as a String array and
                    // pre-fills the address in whichever app handles the intent.
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "info@studio.example" });

                    // The type limits the chooser to apps that accept this content type.
                    emailIntent.setType("vnd.android.cursor.dir/email");

                    activity.startActivity(emailIntent);
                }

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        contacts.setScale(1.5f);
        contacts.setColor(Color.RED);
        // Without this registration the override above is never called, and the line stays a plain
        // label.
        registerTouchArea(contacts);
        attachChild(contacts);

    }

}
