/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** The scene that the camera holds over the game scene, in the same coordinates. */
public class HUD extends Scene {
}
