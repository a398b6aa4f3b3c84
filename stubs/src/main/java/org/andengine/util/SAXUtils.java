/* Stand-in for AndEngine (GLES2 AnchorCenter API): only what this game calls; nothing is drawn. */
package org.andengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {

    public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
        final String value = pAttributes.getValue(pAttributeName);
        if (value == null) {
            throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
        }
        return value;
    }

    public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
        return Integer.parseInt(getAttributeOrThrow(pAttributes, pAttributeName));
    }
}
