/*
 * Holds typed references to the five child views of the comp_order_simple_info_card layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the ViewDataBinding base, which builds the concrete binding for
 * the layout. The non-deprecated overloads only fill in DataBindingUtil's default component and
 * hand off to their deprecated twins. No bindable variable is declared, so callers write to the
 * views directly, including giving rvKv its adapter and items.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;

public abstract class CompOrderSimpleInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPaymentIcon;
    @NonNull
    public final RecyclerView rvKv;
    @NonNull
    public final View separatorInner;
    @NonNull
    public final TextView tvPaymentName;
    @NonNull
    public final TextView tvPaymentTips;

    /**
     * Receives views the subclass has already located and stores each one in a final field, so the
     * references never change for the life of the binding.
     */
    public CompOrderSimpleInfoCardBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ImageView ivPaymentIcon,
                                  RecyclerView rvKv, View separatorInner, TextView tvPaymentName,
                                  TextView tvPaymentTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaymentIcon = ivPaymentIcon;
        this.rvKv = rvKv;
        this.separatorInner = separatorInner;
        this.tvPaymentName = tvPaymentName;
        this.tvPaymentTips = tvPaymentTips;
    }

    @NonNull
    public static CompOrderSimpleInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies layout params and the view comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderSimpleInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompOrderSimpleInfoCardBinding>inflateInternal(inflater, R.layout.comp_order_simple_info_card, root, attachToRoot, component);
    }


    @NonNull
    public static CompOrderSimpleInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderSimpleInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no container layout params and
        // the caller must add it to a parent.
        return ViewDataBinding.<CompOrderSimpleInfoCardBinding>inflateInternal(inflater, R.layout.comp_order_simple_info_card, null, false, component);
    }

    public static CompOrderSimpleInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompOrderSimpleInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from comp_order_simple_info_card, because the
        // layout id is what lets the library choose the matching concrete binding.
        return (CompOrderSimpleInfoCardBinding)bind(component, view, R.layout.comp_order_simple_info_card);
    }
}
