/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED, PORTRAIT_FIXED
}
