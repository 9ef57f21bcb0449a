/*
 * Wraps a layout whose ConstraintLayout root holds one required ImageView, exposing the root and
 * that image as typed fields. inflate builds the layout and passes its root to bind. bind looks
 * the image up by id and throws a NullPointerException naming the id when it is absent.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleCommonImageBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView baseModuleCommonImage;

private BaseModuleCommonImageBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView baseModuleCommonImage) {
    this.rootView = rootView;
    this.baseModuleCommonImage = baseModuleCommonImage;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static BaseModuleCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BaseModuleCommonImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Adding the root to it is left to the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_module_common_image, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BaseModuleCommonImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.base_module_common_image;
        ImageView baseModuleCommonImage = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleCommonImage == null) {
            break missingId;
        }

        // The cast throws ClassCastException if bind receives a root of another type.
        return new BaseModuleCommonImageBinding((ConstraintLayout) rootView,
                baseModuleCommonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
