/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();

    boolean isLoadedToHardware();
}
