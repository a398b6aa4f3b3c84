/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * A down on an item selects it; an up on the selected item clicks and unselects it. A touch off
 * the items unselects and goes on to the parent scene.
 */
public class MenuScene extends Scene {
    private final Camera mCamera;
    private final List<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
    private IOnMenuItemClickListener mOnMenuItemClickListener;
    private IMenuItem mSelectedMenuItem;

    public MenuScene(final Camera pCamera) {
        this.mCamera = pCamera;
    }

    public void addMenuItem(final IMenuItem pMenuItem) {
        this.mMenuItems.add(pMenuItem);
        this.attachChild(pMenuItem);
    }

    public void setOnMenuItemClickListener(final IOnMenuItemClickListener pListener) {
        this.mOnMenuItemClickListener = pListener;
    }

    /** Stacks the items top to bottom, centred in the camera's view. */
    public void buildAnimations() {
        float height = 0;
        for (final IMenuItem item : this.mMenuItems) {
            height += item.getHeight();
        }
        float top = (this.mCamera.getHeight() + height) / 2;
        for (final IMenuItem item : this.mMenuItems) {
            item.setPosition(this.mCamera.getWidth() / 2, top - item.getHeight() / 2);
            top -= item.getHeight();
        }
    }

    @Override
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        IMenuItem touched = null;
        for (final IMenuItem item : this.mMenuItems) {
            if (item.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                touched = item;
            }
        }
        if (touched != this.mSelectedMenuItem && this.mSelectedMenuItem != null) {
            this.mSelectedMenuItem.onMenuItemUnselected(this.mSelectedMenuItem);
            this.mSelectedMenuItem = null;
        }
        if (touched == null) {
            return false;
        }
        // Only a down selects; AndEngine's MenuScene also selects the item under a move, while a
        // move here only unselects an item it has left.
        if (pSceneTouchEvent.isActionDown()) {
            this.mSelectedMenuItem = touched;
            touched.onMenuItemSelected(touched);
        } else if (pSceneTouchEvent.isActionUp() && touched == this.mSelectedMenuItem) {
            this.mSelectedMenuItem = null;
            final float[] local = touched.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            if (this.mOnMenuItemClickListener != null) {
                this.mOnMenuItemClickListener.onMenuItemClicked(this, touched, local[0], local[1]);
            }
            touched.onMenuItemUnselected(touched);
        }
        return true;
    }

    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }
}
