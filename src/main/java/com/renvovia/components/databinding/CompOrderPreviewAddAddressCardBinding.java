/*
 * Declares the typed view holders and the bean slot for the add-address card layout on top of
 * ViewDataBinding. It also provides the static entry points that create or attach a binding for
 * R.layout.comp_order_preview_add_address_card. The concrete subclass supplies setData and the
 * binding logic, while callers hold only this type. Each inflate or bind overload without a
 * component forwards to the matching overload with DataBindingUtil.getDefaultComponent().
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewAddAddressCardBean;

public abstract class CompOrderPreviewAddAddressCardBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected OrderPreviewAddAddressCardBean mData;

    public CompOrderPreviewAddAddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivForward
        , android.widget.ImageView ivIcon
        , android.widget.ImageView separator
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observer tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivForward = ivForward;
        this.ivIcon = ivIcon;
        this.separator = separator;
    }
    //getters and abstract setters
    public abstract void setData(@Nullable OrderPreviewAddAddressCardBean Data);
    /**
     * Returns the last bean passed to setData, or null if none has been set.
     */
    @Nullable
    public OrderPreviewAddAddressCardBean getData() { return mData; }
    //holders
    @NonNull
    public final android.widget.ImageView ivForward;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView separator;
    @NonNull
    public static CompOrderPreviewAddAddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderPreviewAddAddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return ViewDataBinding.<CompOrderPreviewAddAddressCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_add_address_card, root, attachToRoot, component);
    }
    @NonNull
    public static CompOrderPreviewAddAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderPreviewAddAddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CompOrderPreviewAddAddressCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_add_address_card, null, false, component);
    }
    public static CompOrderPreviewAddAddressCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompOrderPreviewAddAddressCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this card's layout. Binding another
        // layout's root yields a different binding class and the cast fails.
        return (CompOrderPreviewAddAddressCardBinding)bind(component, view, R.layout.comp_order_preview_add_address_card);
    }
}
