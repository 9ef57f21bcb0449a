package com.renvovia.common.mvvm.dynamicpage;

/**
 * Marker type for the elements listed by {@link PageScroller}.
 */
public interface PageElement {
}
