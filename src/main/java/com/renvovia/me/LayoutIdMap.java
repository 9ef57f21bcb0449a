/*
 * Table from layout tag to layout id, read by DataBinderMapperImpl.getLayoutId and created empty
 * here.
 */
package com.renvovia.me;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
