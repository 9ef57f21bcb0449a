/*
 * Holds the single PageScroller instance that MVVMAdapter reads its view types from.
 */
package com.renvovia.common.mvvm.dynamicpage;

public abstract class DynamicPageRegistry {

    public static final PageScroller defaultScroller = new PageScroller();

}
