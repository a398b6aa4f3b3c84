/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.util.level.simple;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SimpleLevelEntityLoaderData {
    private final VertexBufferObjectManager mVertexBufferObjectManager;

    public SimpleLevelEntityLoaderData(final VertexBufferObjectManager pVertexBufferObjectManager) {
        this.mVertexBufferObjectManager = pVertexBufferObjectManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mVertexBufferObjectManager; }
}
