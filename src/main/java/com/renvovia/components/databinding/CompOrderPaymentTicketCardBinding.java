/*
 * Declares the data-binding class for the comp_order_payment_ticket_card layout: eight view
 * references plus a bindable OrderPaymentTicketCardDataBean. The class is abstract, with setData
 * left unimplemented, so every instance that the static bind and inflate methods obtain from
 * ViewDataBinding is a subclass, cast back to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.renvovia.components.R;
import com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean;

public abstract class CompOrderPaymentTicketCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final LinearLayout llRemaining;

    /**
     * ticket1 and ticket2 are ViewStubProxy wrappers around view stubs, so their inflated views
     * are absent until each stub is inflated.
     */
    @NonNull
    public final ViewStubProxy ticket1;

    @NonNull
    public final ViewStubProxy ticket2;

    @NonNull
    public final TextView tvCollapse;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRemaining;

    /**
     * Only read here, by getData; nothing in this class assigns it, so it stays null until a
     * setData implementation stores a value.
     */
    @Bindable
    protected OrderPaymentTicketCardDataBean mData;

    public CompOrderPaymentTicketCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivArrow, LinearLayout llCheck, LinearLayout llRemaining,
            ViewStubProxy ticket1, ViewStubProxy ticket2, TextView tvCollapse, TextView tvDesc,
            TextView tvRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llCheck = llCheck;
        this.llRemaining = llRemaining;
        this.ticket1 = ticket1;
        this.ticket2 = ticket2;
        this.tvCollapse = tvCollapse;
        this.tvDesc = tvDesc;
        this.tvRemaining = tvRemaining;
    }

    public abstract void setData(@Nullable OrderPaymentTicketCardDataBean data);

    @Nullable
    public OrderPaymentTicketCardDataBean getData() {
        return mData;
    }

    public static CompOrderPaymentTicketCardBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, the same component the
        // component-less inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompOrderPaymentTicketCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompOrderPaymentTicketCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding class registered for this
        // layout ID.
        return (CompOrderPaymentTicketCardBinding) ViewDataBinding.bind(component, view, R.layout.comp_order_payment_ticket_card);
    }

    @Deprecated
    @NonNull
    public static CompOrderPaymentTicketCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CompOrderPaymentTicketCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comp_order_payment_ticket_card, root, attachToRoot, component);
    }

    @NonNull
    public static CompOrderPaymentTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompOrderPaymentTicketCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, the same as inflate(inflater, null, false, component).
        return (CompOrderPaymentTicketCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comp_order_payment_ticket_card, null, false, component);
    }
}
