/*
 * Holds the tag-to-layout-id table that getLayoutId reads; it starts empty.
 */
package com.renvovia.user;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIdByName = new HashMap(0);
}
