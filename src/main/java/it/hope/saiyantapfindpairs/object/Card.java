package it.hope.saiyantapfindpairs.object;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite for one card, carrying its own tag, an index, a turned flag and a restore flag. It starts
 * unturned and restorable.
 */
public class Card extends AnimatedSprite {

	private boolean canRestore = true;

	private int tag;
	private boolean isTurned;
	private int index;

	/**
	 * This object represents the entity for the {@link Card} class. A {@link Card} is a
	 * subclass of {@link AnimatedSprite} that keeps a tag, an index and whether it is turned.
	 * 
	 * @param pX
	 *            - position X of {@code Card}
	 * @param pY
	 *            - position Y of {@code Card}
	 * @param vbo
	 *            - VertexBuffer object
	 * @param camera
	 *            - camera object
	 * @param region
	 *            - TiledTextureRegion image of the {@code Card}
	 * @param tag
	 *            - tag associated to the {@code Card}
	 * @param index
	 *            - index associated to the {@code Card}
	 */
	public Card(final float pX, final float pY, final VertexBufferObjectManager vbo,
			final Camera camera, final ITiledTextureRegion region, final int tag, final int index) {

		super(pX, pY, region, vbo);
		this.tag = tag;
		this.isTurned = false;
		this.index = index;
	}

	public boolean canRestore() {
		return this.canRestore;
	}

	public void setIfCanRestore(final boolean restore) {
		this.canRestore = restore;
	}

	/**
	 * These overrides replace the entity's own tag storage with this field, so only the value
	 * given to the constructor or setTag is ever seen.
	 */
	@Override
	public int getTag() {
		return this.tag;
	}

	@Override
	public void setTag(final int newTag) {
		this.tag = newTag;
	}

	public boolean isTurned() {
		return this.isTurned;
	}

	public void turn(final boolean turned) {
		this.isTurned = turned;
	}

	public int getIndex() {
		return this.index;
	}
}
