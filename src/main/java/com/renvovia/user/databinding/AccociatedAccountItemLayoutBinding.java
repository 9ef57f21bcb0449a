/*
 * Binds the views of the accociated_account_item_layout layout. inflate creates the root and
 * passes it to bind, which finds the icon, select and name views and keeps them with the root in
 * final fields. If a required view is absent, bind throws a NullPointerException that names it.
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

public final class AccociatedAccountItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private AccociatedAccountItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccociatedAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccociatedAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachToRoot stays false so the returned root is
        // the inflated layout itself. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.accociated_account_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccociatedAccountItemLayoutBinding bind(@NonNull View rootView) {
        // The children are searched in a fixed order, and id is reassigned to the last one tried.
        // If icon and select are found but name is missing, id becomes R.id.tv_name and the
        // message ends with that resource name.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            int id2 = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id2);
            if (ivSelect != null) {
                int id3 = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(rootView, id3);
                if (tvName != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new AccociatedAccountItemLayoutBinding((LinearLayout) rootView, ivIcon, ivSelect, tvName);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
