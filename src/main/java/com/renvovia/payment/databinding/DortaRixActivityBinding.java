/*
 * View binding for the jus_pay_activity layout. It holds the root ConstraintLayout and three
 * required children: a nested payment-loading binding, the content FrameLayout and the status bar
 * view. inflate always inflates unattached, adds the root to the parent only when asked, and then
 * calls bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * missing, so a binding object never holds a null view.
 */
package com.renvovia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.PaymentLoadingActivityBinding;
import com.renvovia.payment.R;

public final class DortaRixActivityBinding implements ViewBinding {

    @NonNull
    public final PaymentLoadingActivityBinding clPaymentLoading;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View statusBar;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private DortaRixActivityBinding(@NonNull ConstraintLayout rootView, @NonNull PaymentLoadingActivityBinding clPaymentLoading, @NonNull FrameLayout flContent, @NonNull View statusBar) {
        this.rootView = rootView;
        this.clPaymentLoading = clPaymentLoading;
        this.flContent = flContent;
        this.statusBar = statusBar;
    }

    @NonNull
    public static DortaRixActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DortaRixActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // attachToRoot is false, so the parent's layout params apply and the inflated view itself
        // is returned rather than the parent.
        View rootView = inflater.inflate(R.layout.jus_pay_activity, viewGroup, false);
        // A true attachViewGroup needs a non-null viewGroup, or addView throws a
        // NullPointerException.
        if (attachViewGroup) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DortaRixActivityBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when control reaches the exception it names
        // the missing view: if fl_content is absent, id is R.id.fl_content.
        int id = R.id.cl_payment_loading;
        View clPaymentLoading = ViewBindings.findChildViewById(rootView, id);
        if (clPaymentLoading != null) {
            PaymentLoadingActivityBinding bindcl_payment_loading = PaymentLoadingActivityBinding.bind(clPaymentLoading);
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent != null) {
                id = R.id.status_bar;
                View statusBar = ViewBindings.findChildViewById(rootView, id);
                if (statusBar != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type throws a
                    // ClassCastException.
                    return new DortaRixActivityBinding((ConstraintLayout) rootView, bindcl_payment_loading, flContent, statusBar);
                }
            }
        }
        // getResourceName turns the id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
