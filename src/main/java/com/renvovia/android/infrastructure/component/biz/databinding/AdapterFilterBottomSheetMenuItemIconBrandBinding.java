/*
 * Wraps R.layout.adapter_filter_bottom_sheet_menu_item_icon_brand, whose root is itself the bound
 * ImageView. bind casts the root and stores that single object as both rootView and civLabel.
 * There is no child lookup, so no view can be reported as missing.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;

public final class AdapterFilterBottomSheetMenuItemIconBrandBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView civLabel;

    private AdapterFilterBottomSheetMenuItemIconBrandBinding(@NonNull ImageView rootView,
            @NonNull ImageView civLabel) {
        this.rootView = rootView;
        this.civLabel = civLabel;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemIconBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemIconBrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the addView below attaches the
        // view, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_filter_bottom_sheet_menu_item_icon_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemIconBrandBinding bind(@NonNull View rootView) {
        // Null input fails here with the message rootView. A root that is not an ImageView fails
        // at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView civLabel = (ImageView) rootView;
        return new AdapterFilterBottomSheetMenuItemIconBrandBinding(civLabel, civLabel);
    }
}
