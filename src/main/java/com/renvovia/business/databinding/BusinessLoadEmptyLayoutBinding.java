/*
 * Binds the empty-state layout: inflate builds business_load_empty_layout and passes it to bind,
 * which finds the image, text and primary button children by id and pairs them with the
 * LinearLayout root. A missing child stops bind with a NullPointerException that names it, so
 * callers never receive a binding with a null view.
 */
package com.renvovia.business.databinding;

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

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.business.R;

public final class BusinessLoadEmptyLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView ivErrorImage;

    @NonNull public final TextView tvErrorText;

    @NonNull public final RenvoviaPrimaryButton tvTryClick;

    /**
     * Only bind calls this, after every child lookup has succeeded.
     */
    private BusinessLoadEmptyLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivErrorImage, @NonNull TextView tvErrorText,
        @NonNull RenvoviaPrimaryButton tvTryClick) {
        this.rootView = rootView;
        this.ivErrorImage = ivErrorImage;
        this.tvErrorText = tvErrorText;
        this.tvTryClick = tvTryClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessLoadEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessLoadEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so bind still receives the layout's own root.
        // Attaching is done separately below, and attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.business_load_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessLoadEmptyLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run image, then text, then button; the first null exits the block with id set to
        // that view's id.
        missingId: {
            id = R.id.iv_error_image;
            ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorImage == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tv_try_click;
            RenvoviaPrimaryButton tvTryClick = ViewBindings.findChildViewById(rootView, id);
            if (tvTryClick == null) {
                break missingId;
            }

            // A ClassCastException is thrown here if the layout root is not a LinearLayout.
            return new BusinessLoadEmptyLayoutBinding((LinearLayout) rootView, ivErrorImage,
                tvErrorText, tvTryClick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
