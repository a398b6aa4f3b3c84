/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

/**
 * Declares only a few of AndEngine's IEntity members; setRotation, for one, is reached here
 * through Entity.
 */
public interface IEntity {
    float getX();

    float getY();

    void setPosition(float pX, float pY);

    float getWidth();

    float getHeight();

    void setScale(float pScale);

    IEntity getParent();

    void setParent(IEntity pParent);

    void attachChild(IEntity pEntity);

    boolean detachChild(IEntity pEntity);

    boolean detachSelf();

    void detachChildren();

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    int getZIndex();

    void registerEntityModifier(IEntityModifier pEntityModifier);

    boolean unregisterEntityModifier(IEntityModifier pEntityModifier);

    void setCullingEnabled(boolean pCullingEnabled);

    void onUpdate(float pSecondsElapsed);

    float[] convertLocalToSceneCoordinates(float pX, float pY);

    float[] convertSceneToLocalCoordinates(float pX, float pY);

    float[] getSceneCenterCoordinates();
}
