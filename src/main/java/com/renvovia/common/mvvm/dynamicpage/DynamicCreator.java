package com.renvovia.common.mvvm.dynamicpage;

import androidx.viewbinding.ViewBinding;

/**
 * Makes the views of one widget type of a dynamic page. getType() pairs it with the
 * {@link DynamicBinder} of the same type.
 */
public abstract class DynamicCreator<B extends ViewBinding> {

    public abstract int getType();

    /** Sets up the new views once, before any binding; by default there is nothing to set up. */
    public void setupView(ViewBinding binding) {
    }
}
