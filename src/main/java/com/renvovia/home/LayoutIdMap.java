/*
 * Static tag-to-layout-id map that DataBinderMapperImpl.getLayoutId reads; created empty.
 */
package com.renvovia.home;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
