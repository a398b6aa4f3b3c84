/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture;

/** Owns no hardware textures here: each texture keeps its own loaded state. */
public class TextureManager {
}
