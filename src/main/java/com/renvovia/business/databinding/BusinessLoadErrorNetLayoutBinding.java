/*
 * Wraps the network-error layout business_load_error_net_layout: inflate builds it and delegates
 * to bind, which fetches the refresh button, error image and error text by id under the
 * LinearLayout root. Any missing child makes bind throw a NullPointerException naming it, so a
 * binding exists only when all three are present.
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

public final class BusinessLoadErrorNetLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RenvoviaPrimaryButton btnRefresh;

    @NonNull public final ImageView ivErrorImage;

    @NonNull public final TextView tvErrorText;

    /**
     * Private; instances come only from bind with non-null views.
     */
    private BusinessLoadErrorNetLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull RenvoviaPrimaryButton btnRefresh, @NonNull ImageView ivErrorImage,
        @NonNull TextView tvErrorText) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.ivErrorImage = ivErrorImage;
        this.tvErrorText = tvErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessLoadErrorNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessLoadErrorNetLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed here only supplies layout params; with attachToParent true and a null
        // parent, the addView below throws a NullPointerException.
        View root = inflater.inflate(R.layout.business_load_error_net_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessLoadErrorNetLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checked in the order refresh button, image, text; only the first absent view is
        // reported, since the block is left at that point.
        missingId: {
            id = R.id.btn_refresh;
            RenvoviaPrimaryButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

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

            // Requires the layout root to be a LinearLayout, or a ClassCastException follows.
            return new BusinessLoadErrorNetLayoutBinding((LinearLayout) rootView, btnRefresh,
                ivErrorImage, tvErrorText);
        }
        // The numeric id is mapped back to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
