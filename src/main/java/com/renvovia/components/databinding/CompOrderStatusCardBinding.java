/*
 * Declares the order status card's view references, one bindable data bean and the static
 * factories for the comp_order_status_card layout. Callers get an instance through inflate or
 * bind, which go through the ViewDataBinding base to the concrete subclass. They then hand it an
 * OrderStatusCardDataBean via setData. The subclass stores the bean in mData, and the scheduled
 * rebind reads it to fill the views. getData returns whatever was last set, or null before any
 * call.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.components.R;
import com.renvovia.components.bean.details.OrderStatusCardDataBean;

public abstract class CompOrderStatusCardBinding extends ViewDataBinding {
    @NonNull
    public final RenvoviaSecondaryButton btnViewDetails;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvStatus;

    public CompOrderStatusCardBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, RenvoviaSecondaryButton btnViewDetails,
                                         ImageView ivStatus, TextView tvCountdown, TextView tvDate,
                                         TextView tvDetails, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewDetails = btnViewDetails;
        this.ivStatus = ivStatus;
        this.tvCountdown = tvCountdown;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvStatus = tvStatus;
    }

    /**
     * Implementations must store data in mData and schedule a rebind. Null is accepted, and the
     * next rebind then passes null or default values to every bound adapter.
     */
    public abstract void setData(@Nullable OrderStatusCardDataBean data);

    @Nullable
    public OrderStatusCardDataBean getData() {
        return mData;
    }

    @Bindable
    protected OrderStatusCardDataBean mData;

    @NonNull
    public static CompOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompOrderStatusCardBinding>inflateInternal(inflater, R.layout.comp_order_status_card, root, attachToRoot, component);
    }


    @NonNull
    public static CompOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the card comes back detached and without container layout params.
        return ViewDataBinding.<CompOrderStatusCardBinding>inflateInternal(inflater, R.layout.comp_order_status_card, null, false, component);
    }

    public static CompOrderStatusCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompOrderStatusCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a comp_order_status_card layout, otherwise the library builds a
        // different binding and this cast fails.
        return (CompOrderStatusCardBinding)bind(component, view, R.layout.comp_order_status_card);
    }
}
