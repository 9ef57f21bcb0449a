/*
 * Holds a static map from layout tag strings to layout ids, read by getLayoutId.
 */
package com.renvovia.category;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
