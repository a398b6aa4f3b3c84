/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifier again each time it finishes, without end. */
public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mEntityModifier;

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifier = pEntityModifier;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        this.mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
        if (this.mEntityModifier.isFinished()) {
            this.mEntityModifier.reset();
        }
    }

    @Override
    public boolean isFinished() { return false; }

    @Override
    public void reset() { this.mEntityModifier.reset(); }
}
