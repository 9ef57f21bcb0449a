/*
 * Layout name to id map read by getLayoutId; it starts empty.
 */
package com.renvovia.business;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
}
