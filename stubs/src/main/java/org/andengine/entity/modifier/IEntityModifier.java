/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    void onUpdate(float pSecondsElapsed, IEntity pEntity);

    boolean isFinished();

    void reset();
}
