/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.util.level.simple;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a level XML asset: each element goes to the loader registered for its name, with the
 * first entity that its parent element's loader returned; the entities it returns are attached
 * to that parent entity.
 */
public class SimpleLevelLoader {
    private final SimpleLevelEntityLoaderData mEntityLoaderData;
    private final Map<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>>();

    public SimpleLevelLoader(final VertexBufferObjectManager pVertexBufferObjectManager) {
        this.mEntityLoaderData = new SimpleLevelEntityLoaderData(pVertexBufferObjectManager);
    }

    public void registerEntityLoader(final EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
        for (final String name : pEntityLoader.getEntityNames()) {
            this.mEntityLoaders.put(name, pEntityLoader);
        }
    }

    public void loadLevelFromAsset(final AssetManager pAssetManager, final String pAssetPath) {
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                private final Deque<IEntity[]> mParents = new ArrayDeque<IEntity[]>();

                @Override
                public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes)
                        throws SAXException {
                    final IEntity parent = this.mParents.isEmpty() ? null : this.mParents.peek()[0];
                    final EntityLoader<SimpleLevelEntityLoaderData> loader = SimpleLevelLoader.this.mEntityLoaders.get(pQualifiedName);
                    if (loader == null) {
                        throw new SAXException("No entity loader for element: " + pQualifiedName);
                    }
                    final List<IEntity> entities;
                    try {
                        entities = loader.onLoadEntity(pQualifiedName, parent, pAttributes, SimpleLevelLoader.this.mEntityLoaderData);
                    } catch (final IOException e) {
                        throw new SAXException(e);
                    }
                    if (parent != null) {
                        for (final IEntity entity : entities) {
                            parent.attachChild(entity);
                        }
                    }
                    this.mParents.push(new IEntity[] { entities.isEmpty() ? null : entities.get(0) });
                }

                @Override
                public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) {
                    this.mParents.pop();
                }
            });
        } catch (final Exception e) {
            throw new IllegalStateException("Could not load level " + pAssetPath, e);
        }
    }
}
