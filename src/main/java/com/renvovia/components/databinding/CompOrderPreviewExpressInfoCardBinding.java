/*
 * Declares the view holders and the bean slot for the express info card layout, with static
 * inflate and bind entry points for R.layout.comp_order_preview_express_info_card.
 * CompOrderPreviewExpressInfoCardBindingImpl implements setData and decides what each view shows.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.renvovia.components.bean.preview.OrderPreviewExpressInfoCardBean;

public abstract class CompOrderPreviewExpressInfoCardBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected OrderPreviewExpressInfoCardBean mData;

    public CompOrderPreviewExpressInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCount
        , android.widget.TextView tvDeliveryTime
        , android.widget.TextView tvTitle
    ) {
        // The views arrive already looked up by the subclass, in the order tvCount,
        // tvDeliveryTime, tvTitle. Swapping arguments would wire the wrong text views.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvTitle = tvTitle;
    }
    //getters and abstract setters
    public abstract void setData(@Nullable OrderPreviewExpressInfoCardBean Data);
    /**
     * Returns the last bean passed to setData, or null until one is set.
     */
    @Nullable
    public OrderPreviewExpressInfoCardBean getData() { return mData; }
    //holders
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDeliveryTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public static CompOrderPreviewExpressInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderPreviewExpressInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompOrderPreviewExpressInfoCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_express_info_card, root, attachToRoot, component);
    }
    @NonNull
    public static CompOrderPreviewExpressInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderPreviewExpressInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<CompOrderPreviewExpressInfoCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_express_info_card, null, false, component);
    }
    public static CompOrderPreviewExpressInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompOrderPreviewExpressInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this card's layout for the cast to hold.
        return (CompOrderPreviewExpressInfoCardBinding)bind(component, view, R.layout.comp_order_preview_express_info_card);
    }
}
