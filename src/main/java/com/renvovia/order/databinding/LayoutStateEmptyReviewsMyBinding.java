/*
 * Wraps a LinearLayout root that holds an image and a text view in a binding whose fields give
 * typed access to both children. inflate inflates the layout resource and passes its root to bind,
 * and bind can also take a view that is already inflated. Each child is looked up once there, so
 * later reads need no further lookups.
 */
package com.renvovia.order.databinding;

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

import com.renvovia.order.R;

public final class LayoutStateEmptyReviewsMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivNoDataImage;
    @NonNull
    public final TextView tvNoDataText;

    private LayoutStateEmptyReviewsMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoDataImage,
            @NonNull TextView tvNoDataText) {
        this.rootView = rootView;
        this.ivNoDataImage = ivNoDataImage;
        this.tvNoDataText = tvNoDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStateEmptyReviewsMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStateEmptyReviewsMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false and addView runs separately, so bind always receives the
        // layout root itself. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_state_empty_reviews_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStateEmptyReviewsMyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a miss it names the first absent child.
        // For example, with tv_no_data_text gone, the message ends in :id/tv_no_data_text.
        missingId: {
            id = R.id.iv_no_data_image;
            ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataImage != null) {
                id = R.id.tv_no_data_text;
                TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
                if (tvNoDataText != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws
                    // ClassCastException.
                    return new LayoutStateEmptyReviewsMyBinding((LinearLayout) rootView, ivNoDataImage, tvNoDataText);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
