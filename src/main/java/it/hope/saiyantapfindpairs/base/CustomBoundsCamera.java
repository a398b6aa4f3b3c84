/*
 * Bound camera that keeps its own reference to the chased entity and, on each chase update,
 * centres on that entity's scene centre shifted 300 units lower in y.
 */
package it.hope.saiyantapfindpairs.base;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.IEntity;
import org.andengine.util.Constants;

public class CustomBoundsCamera extends BoundCamera {

    private IEntity chaseEntity;
    public CustomBoundsCamera(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    @Override
    public void setChaseEntity(IEntity pChaseEntity) {
        this.chaseEntity = pChaseEntity;
        super.setChaseEntity(pChaseEntity);
    }

    @Override
    public void updateChaseEntity() {
        // With no chase entity the camera keeps its position, so setChaseEntity(null) stops the
        // following.
        if(this.chaseEntity != null)
        {
            final float[] centerCoordinates = this.chaseEntity.getSceneCenterCoordinates();
            this.setCenter(centerCoordinates[Constants.VERTEX_INDEX_X], centerCoordinates[Constants.VERTEX_INDEX_Y] - 300);
        }
    }
}
