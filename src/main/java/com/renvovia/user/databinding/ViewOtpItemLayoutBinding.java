/*
 * Exposes the views of view_otp_item_layout as typed fields: a root LinearLayout, two ImageViews
 * and a TextView. inflate creates the view tree and passes its root to bind. bind finds the three
 * children in a fixed order, logo, then status, then name, and builds the binding only when all
 * three exist. Otherwise it throws, naming the first id that was not found.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class ViewOtpItemLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView ivOtpChannelLogo;

    @NonNull
    public final ImageView ivOtpChannelStatus;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOtpChannelName;

    private ViewOtpItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivOtpChannelLogo = imageView;
        this.ivOtpChannelStatus = imageView2;
        this.tvOtpChannelName = textView;
    }

    @NonNull
    public static ViewOtpItemLayoutBinding bind(@NonNull View view) {
        // Each lookup overwrites i before it runs, so if the logo and status are found but the
        // name is not, i equals R.id.tv_otp_channel_name when the throw runs.
        int i = R.id.iv_otp_channel_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_otp_channel_status;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_otp_channel_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast, not looked up, so bind throws ClassCastException if given
                    // a view whose root is not a LinearLayout.
                    return new ViewOtpItemLayoutBinding((LinearLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewOtpItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
        // added to a container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewOtpItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching returns the item's root, which bind requires. Attaching
        // afterwards only when z is set means viewGroup may be null only if z is false.
        View inflate = layoutInflater.inflate(R.layout.view_otp_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
