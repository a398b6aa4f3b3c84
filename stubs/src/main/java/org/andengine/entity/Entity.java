/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/**
 * A node of the scene tree. Its position is its centre in the parent's local space, whose origin is
 * the parent's bottom-left corner; y grows upward. Scale works around the centre.
 */
public class Entity implements IEntity {
    private float mX;
    private float mY;
    protected float mWidth;
    protected float mHeight;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mRotation;
    private float mAlpha = 1;
    private boolean mVisible = true;
    private final Color mColor = new Color(1, 1, 1);
    private int mTag;
    private int mZIndex;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<IEntity>();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

    public Entity() {
        this(0, 0);
    }

    public Entity(final float pX, final float pY) {
        this(pX, pY, 0, 0);
    }

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.mX = pX;
        this.mY = pY;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getX() { return this.mX; }

    public float getY() { return this.mY; }

    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getWidth() { return this.mWidth; }

    public float getHeight() { return this.mHeight; }

    public void setScale(final float pScale) {
        this.mScaleX = pScale;
        this.mScaleY = pScale;
    }

    public float getRotation() { return this.mRotation; }

    public void setRotation(final float pRotation) { this.mRotation = pRotation; }

    public float getAlpha() { return this.mAlpha; }

    public void setAlpha(final float pAlpha) { this.mAlpha = pAlpha; }

    public boolean isVisible() { return this.mVisible; }

    public void setVisible(final boolean pVisible) { this.mVisible = pVisible; }

    /** Culling only spares drawing, and nothing is drawn here. */
    public void setCullingEnabled(final boolean pCullingEnabled) {
    }

    public Color getColor() { return this.mColor; }

    public void setColor(final Color pColor) {
        this.setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
    }

    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        this.mColor.set(pRed, pGreen, pBlue);
    }

    public int getTag() { return this.mTag; }

    public void setTag(final int pTag) { this.mTag = pTag; }

    public int getZIndex() { return this.mZIndex; }

    public void setZIndex(final int pZIndex) { this.mZIndex = pZIndex; }

    public IEntity getParent() { return this.mParent; }

    public void setParent(final IEntity pParent) { this.mParent = pParent; }

    public void attachChild(final IEntity pEntity) {
        if (pEntity.getParent() != null) {
            throw new IllegalStateException("The entity already has a parent.");
        }
        this.mChildren.add(pEntity);
        pEntity.setParent(this);
    }

    public boolean detachChild(final IEntity pEntity) {
        if (!this.mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.setParent(null);
        return true;
    }

    public boolean detachSelf() {
        return this.mParent != null && this.mParent.detachChild(this);
    }

    public void detachChildren() {
        for (final IEntity child : this.mChildren) {
            child.setParent(null);
        }
        this.mChildren.clear();
    }

    public int getChildCount() { return this.mChildren.size(); }

    public IEntity getChildByIndex(final int pIndex) { return this.mChildren.get(pIndex); }

    /** Stable sort by z-index, so equal indices keep their attach order. */
    public void sortChildren() {
        Collections.sort(this.mChildren, new Comparator<IEntity>() {
            @Override
            public int compare(final IEntity pA, final IEntity pB) {
                return Integer.compare(pA.getZIndex(), pB.getZIndex());
            }
        });
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        return this.mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        this.mUpdateHandlers.clear();
    }

    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifiers.add(pEntityModifier);
    }

    public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
        return this.mEntityModifiers.remove(pEntityModifier);
    }

    public final void onUpdate(final float pSecondsElapsed) {
        this.onManagedUpdate(pSecondsElapsed);
    }

    /** Update handlers, then entity modifiers (a finished one is dropped), then the children. */
    protected void onManagedUpdate(final float pSecondsElapsed) {
        this.mUpdateHandlers.onUpdate(pSecondsElapsed);
        for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                this.mEntityModifiers.remove(modifier);
            }
        }
        for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * Unlike AndEngine's entity, both conversions here leave rotation out: only position, size and
     * scale about the centre count, so a rotated entity maps points as if it were unrotated.
     */
    public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
        final float parentX = this.mX + (pX - this.mWidth / 2) * this.mScaleX;
        final float parentY = this.mY + (pY - this.mHeight / 2) * this.mScaleY;
        if (this.mParent == null) {
            return new float[] { parentX, parentY };
        }
        return this.mParent.convertLocalToSceneCoordinates(parentX, parentY);
    }

    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        final float[] parent = (this.mParent == null) ? new float[] { pX, pY }
                : this.mParent.convertSceneToLocalCoordinates(pX, pY);
        return new float[] { (parent[0] - this.mX) / this.mScaleX + this.mWidth / 2,
                (parent[1] - this.mY) / this.mScaleY + this.mHeight / 2 };
    }

    public float[] getSceneCenterCoordinates() {
        return this.convertLocalToSceneCoordinates(this.mWidth / 2, this.mHeight / 2);
    }
}
