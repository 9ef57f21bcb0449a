/*
 * Wraps R.layout.adapter_filter_bottom_sheet_menu_item_matrix_label_brand, whose root is a single
 * UucCheckedTextView. bind casts the root to that type and passes the same reference twice, as
 * rootView and as tvLabel, so a change made through tvLabel is a change to the root view.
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

public final class AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding implements ViewBinding {
    @NonNull
    private final UucCheckedTextView rootView;
    @NonNull
    public final UucCheckedTextView tvLabel;

    private AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding(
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
    public static AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate; attaching happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_filter_bottom_sheet_menu_item_matrix_label_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding bind(@NonNull View rootView) {
        // Null gives a NullPointerException with the message rootView. Any view that is not a
        // UucCheckedTextView gives a ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        UucCheckedTextView tvLabel = (UucCheckedTextView) rootView;
        return new AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding(tvLabel, tvLabel);
    }
}
