/*
 * Tag-to-layout-id table left empty at class load, so every lookup returns null.
 */
package com.renvovia;

import java.util.HashMap;

public abstract class LayoutIds {

    public static final HashMap<String, Integer> layoutIds;

    static {
        final HashMap<String, Integer> tmpLayouts = new HashMap<String, Integer>(0);
        layoutIds = tmpLayouts;
    }
}
