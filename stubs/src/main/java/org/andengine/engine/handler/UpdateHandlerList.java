/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.engine.handler;

import java.util.ArrayList;

/** Runs its handlers in order; one unregistered while they run (itself or another) is skipped. */
public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this)) {
            if (this.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
    }

    @Override
    public void reset() {
        for (final IUpdateHandler handler : this) {
            handler.reset();
        }
    }
}
