/*
 * Binds a row layout holding an icon, a title and an arrow container. inflate builds the tree from
 * R.layout.details_item_title_action_layout, and bind resolves three children by id, keeping them
 * with the RelativeLayout root in final fields. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemTitleActionLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvActionTitle;

    private DetailsItemTitleActionLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ivArrow, @NonNull ImageView ivIcon,
            @NonNull TextView tvActionTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvActionTitle = tvActionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsItemTitleActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the XML root's layout_* attributes, so the root has
        // no layout params until a container sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsItemTitleActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.details_item_title_action_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsItemTitleActionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_arrow;
            // The result is cast to RelativeLayout here, so a different view type under iv_arrow
            // throws ClassCastException instead of reaching the null check.
            RelativeLayout ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_action_title;
            TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTitle == null) {
                break missingId;
            }

            // The root passed to bind must itself be a RelativeLayout for this cast to succeed.
            return new DetailsItemTitleActionLayoutBinding((RelativeLayout) rootView, ivArrow,
                    ivIcon, tvActionTitle);
        }
        // id holds whichever lookup broke out; for example it is R.id.iv_icon when only the icon
        // is missing, since iv_arrow was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
