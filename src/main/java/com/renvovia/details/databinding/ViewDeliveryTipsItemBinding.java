/*
 * Wraps R.layout.view_delivery_tips_item, a ConstraintLayout root holding two images and three
 * text views, as one object with a final field per view. inflate expands the layout and then calls
 * bind on it. bind checks ivIcon, ivTipsIcon, tvContent, tvSubContent and tvTag in that order and
 * throws on the first that is missing. Since an instance is built only after every check passes,
 * callers may use each field without a null check.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class ViewDeliveryTipsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTipsIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubContent;

    @NonNull
    public final TextView tvTag;

    private ViewDeliveryTipsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivTipsIcon, @NonNull TextView tvContent,
            @NonNull TextView tvSubContent, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivTipsIcon = ivTipsIcon;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeliveryTipsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added below, and a null parent then throws; the
        // single-argument inflate always passes null and false, so its result stays detached.
        View root = inflater.inflate(R.layout.view_delivery_tips_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryTipsItemBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps straight to the lookup of the resource name after the block, skipping
        // the constructor, with id still set to the lookup that failed.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_tips_icon;
            ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sub_content;
            TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubContent == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout, otherwise
            // ClassCastException is thrown at this point.
            return new ViewDeliveryTipsItemBinding((ConstraintLayout) rootView, ivIcon, ivTipsIcon,
                    tvContent, tvSubContent, tvTag);
        }
        // For example, if tv_sub_content is absent but the three views before it exist, id holds
        // tv_sub_content and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
