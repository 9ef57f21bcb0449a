package com.renvovia.common.mvvm.dynamicpage;

import androidx.lifecycle.Lifecycle;

/**
 * Holds the widgets of a dynamic page and gives them the lifecycle they live in.
 */
public interface WidgetContainer {
    Lifecycle getLifecycle();
}
