/*
 * Wraps R.layout.view_full_size_picture, a LinearLayout root with one required ImageView. It is
 * created through inflate or bind, and creation throws if that view cannot be found.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class ViewFullSizePictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    private ViewFullSizePictureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPicture) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFullSizePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFullSizePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below; the parent is
        // passed in here only so the root gets layout parameters from it.
        View root = inflater.inflate(R.layout.view_full_size_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFullSizePictureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            return new ViewFullSizePictureBinding((LinearLayout) rootView, ivPicture);
        }
        // Only iv_picture is looked up, so this exception always reports that id; a root that is
        // not a LinearLayout fails instead with ClassCastException at the cast above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
