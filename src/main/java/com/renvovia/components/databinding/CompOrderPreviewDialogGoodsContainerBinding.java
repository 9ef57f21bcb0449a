/*
 * Holds a view binding for a goods container layout whose root FrameLayout is also the container
 * callers fill, so rootView and innerContainer refer to the same view. inflate creates the layout
 * and hands it to bind, which casts the root and builds the holder.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class CompOrderPreviewDialogGoodsContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout innerContainer;

    private CompOrderPreviewDialogGoodsContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout innerContainer) {
        this.rootView = rootView;
        this.innerContainer = innerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompOrderPreviewDialogGoodsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompOrderPreviewDialogGoodsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand, so bind always receives
        // the layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.comp_order_preview_dialog_goods_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompOrderPreviewDialogGoodsContainerBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException naming rootView before any cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also the inner container.
        FrameLayout innerContainer = (FrameLayout) rootView;

        return new CompOrderPreviewDialogGoodsContainerBinding((FrameLayout) rootView, innerContainer);
    }
}
