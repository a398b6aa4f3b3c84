/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** A picture placed in a bitmap atlas. */
public interface IBitmapTextureAtlasSource {
}
