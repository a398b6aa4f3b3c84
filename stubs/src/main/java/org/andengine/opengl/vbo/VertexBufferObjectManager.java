/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.vbo;

/** Holds no buffers here: nothing is drawn. */
public class VertexBufferObjectManager {
}
