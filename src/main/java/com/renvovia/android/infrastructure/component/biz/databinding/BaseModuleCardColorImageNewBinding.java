/*
 * Wraps a layout whose root is itself a single ImageView, exposing that view both as the root and
 * as ivColorImage; both inflate overloads end in bind, which needs no child lookup.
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

public final class BaseModuleCardColorImageNewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivColorImage;
    /**
     * Same object as ivColorImage.
     */
    @NonNull
    private final ImageView rootView;

    /**
     * Both parameters receive the same object from bind.
     */
    private BaseModuleCardColorImageNewBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = imageView;
        this.ivColorImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseModuleCardColorImageNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseModuleCardColorImageNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; attaching is left to the next step so that the
        // returned view is the layout root.
        View inflate = layoutInflater.inflate(R.layout.base_module_card_color_image_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BaseModuleCardColorImageNewBinding bind(@NonNull View view) {
        // A null root gives NullPointerException with the message rootView; a root of another type
        // fails at the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) view;
        return new BaseModuleCardColorImageNewBinding(imageView, imageView);
    }
}
