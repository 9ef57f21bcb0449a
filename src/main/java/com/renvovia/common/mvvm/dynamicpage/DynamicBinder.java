package com.renvovia.common.mvvm.dynamicpage;

import android.os.Handler;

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

    /** The views the widget was last bound to; null before its first bind. */
    public B binding;

    /** One main-looper handler shared by all binders, made on first use. */
    public static volatile Handler mainHandler;

    public DynamicBinder(WidgetContainer container) {
        this.container = container;
    }

    public abstract int getType();

    /**
     * Fills the views from the model. Binders that split the work observe the model in
     * bindViewModel and fill the views in bindViewBinding; this runs both.
     */
    public void bind(B binding, VM model, LifecycleOwner lifecycleOwner) {
        this.binding = binding;
        bindViewModel(model, lifecycleOwner);
        bindViewBinding(binding, model, lifecycleOwner);
    }

    public void bindViewModel(VM model, LifecycleOwner lifecycleOwner) {
    }

    public void bindViewBinding(B binding, VM model, LifecycleOwner lifecycleOwner) {
    }
}
