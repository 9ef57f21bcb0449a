/*
 * Wraps R.layout.view_comment_picture_item, a FrameLayout root with one required ImageView, and
 * returns it through inflate or bind, throwing if that image view is absent.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class ViewCommentPictureItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    private ViewCommentPictureItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivPicture) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommentPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommentPictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only supplies layout parameters; the root is attached by the addView
        // call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_comment_picture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommentPictureItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            return new ViewCommentPictureItemBinding((FrameLayout) rootView, ivPicture);
        }
        // Reached only when iv_picture is not found, so the exception always names that id, in the
        // form package:id/iv_picture.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
