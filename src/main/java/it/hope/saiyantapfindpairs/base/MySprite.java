/*
 * Sprite subclass that adds no behaviour of its own; its constructor passes position, region and
 * buffer manager straight through. MySpriteXComparator sorts lists of these by x.
 */
package it.hope.saiyantapfindpairs.base;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MySprite extends Sprite {

    public MySprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom) {
        super(pX, pY, pTextureRegion, vbom);
    }
}
