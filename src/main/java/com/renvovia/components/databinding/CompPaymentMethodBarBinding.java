/*
 * Declares the payment method bar's view references, a bindable PaymentMethodBarDataBean and the
 * factories for comp_payment_method_bar. A caller inflates or binds the layout and gets the
 * concrete subclass back from the ViewDataBinding base. The caller then supplies a bean through
 * setData, the subclass keeps it in mData, and the next rebind reads it. The bean does not feed
 * split or tvPaymentTips, so callers must set those views directly.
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

import com.renvovia.components.R;
import com.renvovia.components.bean.details.PaymentMethodBarDataBean;

public abstract class CompPaymentMethodBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPaymentIcon;
    @NonNull
    public final View split;
    @NonNull
    public final TextView tvPaymentName;
    @NonNull
    public final TextView tvPaymentTips;

    public CompPaymentMethodBarBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView ivPaymentIcon,
                                          View split, TextView tvPaymentName,
                                          TextView tvPaymentTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaymentIcon = ivPaymentIcon;
        this.split = split;
        this.tvPaymentName = tvPaymentName;
        this.tvPaymentTips = tvPaymentTips;
    }

    /**
     * Implementations store the bean in mData and schedule a rebind; null is allowed and leads to
     * null values being passed to the views on the next pass.
     */
    public abstract void setData(@Nullable PaymentMethodBarDataBean data);

    @Nullable
    public PaymentMethodBarDataBean getData() {
        return mData;
    }

    /**
     * Read by executeBindings after each setData; getData returns this field, which is null until
     * a bean is set.
     */
    @Bindable
    protected PaymentMethodBarDataBean mData;

    @NonNull
    public static CompPaymentMethodBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompPaymentMethodBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompPaymentMethodBarBinding>inflateInternal(inflater, R.layout.comp_payment_method_bar, root, attachToRoot, component);
    }


    @NonNull
    public static CompPaymentMethodBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompPaymentMethodBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the bar is returned unattached and without container layout params.
        return ViewDataBinding.<CompPaymentMethodBarBinding>inflateInternal(inflater, R.layout.comp_payment_method_bar, null, false, component);
    }

    public static CompPaymentMethodBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompPaymentMethodBarBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from comp_payment_method_bar, because the layout id decides which binding
        // class is built, and the cast fails otherwise.
        return (CompPaymentMethodBarBinding)bind(component, view, R.layout.comp_payment_method_bar);
    }
}
