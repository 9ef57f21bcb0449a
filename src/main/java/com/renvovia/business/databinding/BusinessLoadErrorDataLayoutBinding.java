/*
 * Wraps the data-error layout business_load_error_data_layout: either inflate variant builds it
 * and hands the root to bind, which resolves an error image, an error text and a retry button by
 * id. bind fails fast with a NullPointerException carrying the resource name of the first child it
 * cannot find; otherwise every public field is non-null.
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

public final class BusinessLoadErrorDataLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView ivErrorImage;

    @NonNull public final TextView tvErrorText;

    @NonNull public final RenvoviaPrimaryButton tvTryClick;

    /**
     * Reachable only from bind, which passes views already checked for null.
     */
    private BusinessLoadErrorDataLayoutBinding(@NonNull LinearLayout rootView,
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
    public static BusinessLoadErrorDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessLoadErrorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than the parent, which
        // is what bind expects. Adding the root to the parent then happens only on request.
        View root = inflater.inflate(R.layout.business_load_error_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessLoadErrorDataLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run image, then text, then button; if the text view is absent, id ends as
        // R.id.tv_error_text and the message names it.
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

            return new BusinessLoadErrorDataLayoutBinding((LinearLayout) rootView, ivErrorImage,
                tvErrorText, tvTryClick);
        }
        // getResourceName yields the package, type and entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
