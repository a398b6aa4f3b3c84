/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IMenuItem extends IEntity, ITouchArea {
    int getID();

    void onMenuItemSelected(IMenuItem pMenuItem);

    void onMenuItemUnselected(IMenuItem pMenuItem);
}
