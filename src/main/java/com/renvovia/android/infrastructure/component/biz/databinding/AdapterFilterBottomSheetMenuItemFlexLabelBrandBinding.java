/*
 * Wraps R.layout.adapter_filter_bottom_sheet_menu_item_flex_label_brand, whose root view is itself
 * the only bound view. bind casts the root to UucCheckedTextView and stores that one object as
 * both rootView and tvLabel, so getRoot and tvLabel always refer to the same view.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.widget.UucCheckedTextView;

public final class AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding implements ViewBinding {
    @NonNull
    private final UucCheckedTextView rootView;
    @NonNull
    public final UucCheckedTextView tvLabel;

    private AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding(
            @NonNull UucCheckedTextView rootView, @NonNull UucCheckedTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public UucCheckedTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only provides layout params. When attachToParent is true,
        // addView attaches the view, and parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_filter_bottom_sheet_menu_item_flex_label_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding bind(@NonNull View rootView) {
        // A null root raises NullPointerException with the message rootView. A root of any other
        // type raises ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        UucCheckedTextView tvLabel = (UucCheckedTextView) rootView;
        return new AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding(tvLabel, tvLabel);
    }
}
