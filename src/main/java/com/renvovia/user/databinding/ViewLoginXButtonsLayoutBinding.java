/*
 * Holds typed references to the view_login_x_buttons_layout views: a root LinearLayout, a TextView
 * and a RenvoviaTransPrimaryButton. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id and either returns a binding or throws. getRoot
 * returns the LinearLayout so a caller can place it in a screen.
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

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTransPrimaryButton;
import com.renvovia.user.R;

public final class ViewLoginXButtonsLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChangeLoginType;

    @NonNull
    public final RenvoviaTransPrimaryButton tvLoginWithRenvovia;

    private ViewLoginXButtonsLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RenvoviaTransPrimaryButton renvoviaTransPrimaryButton) {
        this.rootView = linearLayout;
        this.tvChangeLoginType = textView;
        this.tvLoginWithRenvovia = renvoviaTransPrimaryButton;
    }

    @NonNull
    public static ViewLoginXButtonsLayoutBinding bind(@NonNull View view) {
        // i always holds the id tried last, so when a lookup returns null the exception below
        // names exactly that child.
        int i = R.id.tv_change_login_type;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_login_with_renvovia;
            RenvoviaTransPrimaryButton renvoviaTransPrimaryButton = (RenvoviaTransPrimaryButton) ViewBindings.findChildViewById(view, i);
            if (renvoviaTransPrimaryButton != null) {
                return new ViewLoginXButtonsLayoutBinding((LinearLayout) view, textView, renvoviaTransPrimaryButton);
            }
        }
        // Reached only when a required child is absent; getResourceName turns the int id into a
        // readable package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewLoginXButtonsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLoginXButtonsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which bind needs. The parent still supplies layout params, and viewGroup must be
        // non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.view_login_x_buttons_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
