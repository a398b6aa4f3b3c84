/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {

    class TextureAtlasBuilderException extends Exception {
        private static final long serialVersionUID = 1L;

        public TextureAtlasBuilderException(final String pMessage) {
            super(pMessage);
        }
    }
}
