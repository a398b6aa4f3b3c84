/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.font;

/** Owns no glyph textures here. */
public class FontManager {
}
