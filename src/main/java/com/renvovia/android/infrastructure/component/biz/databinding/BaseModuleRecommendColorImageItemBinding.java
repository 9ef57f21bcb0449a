/*
 * Binds a layout whose root is its only bound view, exposing that one object both through getRoot
 * and as ivColorImage. Both inflate overloads end in bind, which casts the root and performs no
 * child lookups.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.business.widget.RenvoviaCircleImageView;

public final class BaseModuleRecommendColorImageItemBinding implements ViewBinding {
    @NonNull
    public final RenvoviaCircleImageView ivColorImage;
    /**
     * Same object as ivColorImage.
     */
    @NonNull
    private final RenvoviaCircleImageView rootView;

    private BaseModuleRecommendColorImageItemBinding(@NonNull RenvoviaCircleImageView renvoviaCircleImageView, @NonNull RenvoviaCircleImageView renvoviaCircleImageView2) {
        this.rootView = renvoviaCircleImageView;
        this.ivColorImage = renvoviaCircleImageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RenvoviaCircleImageView getRoot() {
        return this.rootView;
    }

    /**
     * Parentless variant, so the root is returned detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static BaseModuleRecommendColorImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseModuleRecommendColorImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root; viewGroup is used only
        // for layout params, and attaching follows only when z is true.
        View inflate = layoutInflater.inflate(R.layout.base_module_recommend_color_image_item, viewGroup, false);
        if (z) {
            // With z true and a null viewGroup, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BaseModuleRecommendColorImageItemBinding bind(@NonNull View view) {
        // A null root gives NullPointerException with the message rootView; a root of another type
        // fails at the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RenvoviaCircleImageView renvoviaCircleImageView = (RenvoviaCircleImageView) view;
        return new BaseModuleRecommendColorImageItemBinding(renvoviaCircleImageView, renvoviaCircleImageView);
    }
}
