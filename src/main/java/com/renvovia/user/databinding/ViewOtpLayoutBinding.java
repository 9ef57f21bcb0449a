/*
 * Binds view_otp_layout, a LinearLayout holding a countdown view, an edit view, two nested
 * LinearLayouts and a tip TextView. Callers obtain an instance from either inflate overload or
 * from bind on an already inflated root. bind resolves the five children one after another, and
 * any missing one stops construction with an exception naming it. Every field is final and
 * non-null once a binding exists, so callers can use them without checks.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandEditView;
import com.renvovia.user.login.brand.view.OTPCountDownView;

public final class ViewOtpLayoutBinding implements ViewBinding {

    @NonNull
    public final OTPCountDownView cdOtp;

    @NonNull
    public final BrandEditView edOtp;

    @NonNull
    public final LinearLayout llOtpChannel;

    @NonNull
    public final LinearLayout llOtpContent;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    /**
     * The root comes first, then the children in the same order bind finds them; the two
     * LinearLayout parameters are channel then content, and swapping them would compile.
     */
    private ViewOtpLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull OTPCountDownView oTPCountDownView, @NonNull BrandEditView brandEditView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.cdOtp = oTPCountDownView;
        this.edOtp = brandEditView;
        this.llOtpChannel = linearLayout2;
        this.llOtpContent = linearLayout3;
        this.tvTip = textView;
    }

    @NonNull
    public static ViewOtpLayoutBinding bind(@NonNull View view) {
        // The lookups run as cd_otp, ed_otp, ll_otp_channel, ll_otp_content, tv_tip. For example,
        // if the first two are found and ll_otp_channel is absent, i is left at
        // R.id.ll_otp_channel and the message names that id.
        int i = R.id.cd_otp;
        OTPCountDownView oTPCountDownView = (OTPCountDownView) ViewBindings.findChildViewById(view, i);
        if (oTPCountDownView != null) {
            i = R.id.ed_otp;
            BrandEditView brandEditView = (BrandEditView) ViewBindings.findChildViewById(view, i);
            if (brandEditView != null) {
                i = R.id.ll_otp_channel;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.ll_otp_content;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.tv_tip;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root is the view passed in, so rootView and every child come
                            // from the same tree.
                            return new ViewOtpLayoutBinding((LinearLayout) view, oTPCountDownView, brandEditView, linearLayout, linearLayout2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewOtpLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false means the layout is built without a parent's params and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewOtpLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is this layout's root for bind. Adding it
        // to viewGroup happens separately and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.view_otp_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
