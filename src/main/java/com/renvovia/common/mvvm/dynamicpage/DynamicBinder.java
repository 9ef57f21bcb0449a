package com.renvovia.common.mvvm.dynamicpage;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * Fills the views of one widget type of a dynamic page from its view model. getType() pairs it
 * with the {@link DynamicCreator} of the same type.
 */
public abstract class DynamicBinder<B extends ViewBinding, VM extends ViewModel> {

    public final WidgetContainer container;

    /** The view model the widget shows. */
    public VM model;

    public DynamicBinder(WidgetContainer container) {
        this.container = container;
    }

    public abstract int getType();

    public abstract void bind(B binding, VM model, LifecycleOwner lifecycleOwner);
}
