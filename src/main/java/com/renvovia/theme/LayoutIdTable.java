/*
 * Tag-to-layout-id map, created empty; DataBinderMapperImpl.getLayoutId turns a missing tag into
 * 0.
 */
package com.renvovia.theme;

import java.util.HashMap;

public abstract class LayoutIdTable {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
