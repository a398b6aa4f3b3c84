/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.shape.Shape;

/**
 * Stands in the menu for the item it decorates (same id and size, and its own children), scaled
 * up while selected.
 */
public class ScaleMenuItemDecorator extends Shape implements IMenuItem {
    private final int mID;
    private final float mSelectedScale;
    private final float mUnselectedScale;

    public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
        super(pMenuItem.getX(), pMenuItem.getY(), pMenuItem.getWidth(), pMenuItem.getHeight());
        this.mID = pMenuItem.getID();
        this.mSelectedScale = pSelectedScale;
        this.mUnselectedScale = pUnselectedScale;
        this.setScale(pUnselectedScale);
    }

    @Override
    public int getID() { return this.mID; }

    @Override
    public void onMenuItemSelected(final IMenuItem pMenuItem) {
        pMenuItem.setScale(this.mSelectedScale);
    }

    @Override
    public void onMenuItemUnselected(final IMenuItem pMenuItem) {
        pMenuItem.setScale(this.mUnselectedScale);
    }
}
