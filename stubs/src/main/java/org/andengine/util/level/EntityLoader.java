/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.util.level;

import java.io.IOException;
import java.util.List;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

/** Makes the entities of the level elements with the given names. */
public abstract class EntityLoader<T> {
    private final String[] mEntityNames;

    public EntityLoader(final String... pEntityNames) {
        this.mEntityNames = pEntityNames;
    }

    public String[] getEntityNames() { return this.mEntityNames; }

    public abstract List<IEntity> onLoadEntity(String pEntityName, IEntity pParent, Attributes pAttributes, T pEntityLoaderData)
            throws IOException;
}
