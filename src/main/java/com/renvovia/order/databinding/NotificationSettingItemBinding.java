/*
 * Binds one notification setting row: a LinearLayout root with an icon image, a selection image
 * and a name label. It can be created by inflating the row layout or by binding a view that is
 * already inflated. bind looks up each child once, so callers afterwards work only with the typed
 * fields.
 */
package com.renvovia.order.databinding;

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

import com.renvovia.order.R;

public final class NotificationSettingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;

    private NotificationSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the row gets layout params. Attaching is done with addView, so
        // the returned binding always wraps the row itself, not the parent.
        View root = inflater.inflate(R.layout.notification_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            // iv_icon and iv_select are both ImageViews. Swapping their ids in the layout still
            // binds without error but wires each field to the other image.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.iv_select;
                ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
                if (ivSelect != null) {
                    id = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        return new NotificationSettingItemBinding((LinearLayout) rootView, ivIcon, ivSelect,
                                tvName);
                    }
                }
            }
            break missingId;
        }
        // This line is reached only through the break, with id naming the lookup that returned
        // null. The finds run in icon, select, name order, so if iv_select and tv_name are both
        // absent, only iv_select is reported.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
