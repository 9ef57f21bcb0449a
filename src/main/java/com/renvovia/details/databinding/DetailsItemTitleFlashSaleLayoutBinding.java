/*
 * Binds a flash-sale title layout: inflate builds the tree from
 * R.layout.details_item_title_flash_sale_layout, and bind finds an icon, a CountDownView and two
 * text views by id. It stores them with the RelativeLayout root in final fields. Lookups run in
 * field order, and the first absent view aborts bind with a NullPointerException carrying that
 * view's resource name.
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

import com.renvovia.business.widget.CountDownView;
import com.renvovia.details.R;

public final class DetailsItemTitleFlashSaleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFlashIcon;

    @NonNull
    public final CountDownView tvCountDownTime;

    @NonNull
    public final TextView tvFlashTitle;

    @NonNull
    public final TextView tvFlashTitleSub;

    private DetailsItemTitleFlashSaleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFlashIcon, @NonNull CountDownView tvCountDownTime,
            @NonNull TextView tvFlashTitle, @NonNull TextView tvFlashTitleSub) {
        this.rootView = rootView;
        this.ivFlashIcon = ivFlashIcon;
        this.tvCountDownTime = tvCountDownTime;
        this.tvFlashTitle = tvFlashTitle;
        this.tvFlashTitleSub = tvFlashTitleSub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsItemTitleFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsItemTitleFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the XML root's layout_* attributes be read
        // against parent. addView then attaches explicitly and needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.details_item_title_flash_sale_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsItemTitleFlashSaleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block has one exit per lookup: only a run in which all four finds succeed
        // reaches the return, and any break falls through to the throw.
        missingId: {
            id = R.id.iv_flash_icon;
            ImageView ivFlashIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashIcon == null) {
                break missingId;
            }

            id = R.id.tv_count_down_time;
            // The lookup's result is cast to CountDownView, so the layout must declare that class
            // or a subclass under tv_count_down_time, otherwise ClassCastException is thrown.
            CountDownView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTime == null) {
                break missingId;
            }

            id = R.id.tv_flash_title;
            TextView tvFlashTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashTitle == null) {
                break missingId;
            }

            id = R.id.tv_flash_title_sub;
            TextView tvFlashTitleSub = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashTitleSub == null) {
                break missingId;
            }

            return new DetailsItemTitleFlashSaleLayoutBinding((RelativeLayout) rootView, ivFlashIcon,
                    tvCountDownTime, tvFlashTitle, tvFlashTitleSub);
        }
        // Example: if tv_flash_title_sub is absent, the three earlier finds succeed, id is left at
        // R.id.tv_flash_title_sub, and its name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
