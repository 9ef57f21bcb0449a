/*
 * Holds typed references for a ConstraintLayout-rooted layout with ten required children: image
 * views, text views, frame layouts, a RecyclerView and plain Views. Some are named for a dialog
 * and three for a toolbar cart. inflate builds the tree and calls bind, which resolves the
 * children by id in field order; only when every lookup succeeds does the private constructor
 * store them. Removing or renaming any of these ids in the layout makes every bind call throw a
 * NullPointerException naming that id.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleDialogWearBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * A plain View, so any View subclass under base_module_cart_shadow satisfies the lookup. The same
 * applies to baseModuleDialogWearTop.
 */
@NonNull
public final View baseModuleCartShadow;

@NonNull
public final ImageView baseModuleDialogWearClose;

@NonNull
public final FrameLayout baseModuleDialogWearContent;

@NonNull
public final ImageView baseModuleDialogWearImage;

@NonNull
public final RecyclerView baseModuleDialogWearRecycle;

@NonNull
public final TextView baseModuleDialogWearTitle;

@NonNull
public final View baseModuleDialogWearTop;

@NonNull
public final FrameLayout baseModuleToolbarCart;

@NonNull
public final ImageView baseModuleToolbarCartImage;

@NonNull
public final TextView baseModuleToolbarCartNum;

/**
 * Takes the root and the ten children in the order bind passes them. Adding a view means changing
 * this signature, the field list and the call in bind together.
 */
private BaseModuleDialogWearBinding(@NonNull ConstraintLayout rootView,
        @NonNull View baseModuleCartShadow, @NonNull ImageView baseModuleDialogWearClose,
        @NonNull FrameLayout baseModuleDialogWearContent,
        @NonNull ImageView baseModuleDialogWearImage,
        @NonNull RecyclerView baseModuleDialogWearRecycle,
        @NonNull TextView baseModuleDialogWearTitle, @NonNull View baseModuleDialogWearTop,
        @NonNull FrameLayout baseModuleToolbarCart,
        @NonNull ImageView baseModuleToolbarCartImage,
        @NonNull TextView baseModuleToolbarCartNum) {
    this.rootView = rootView;
    this.baseModuleCartShadow = baseModuleCartShadow;
    this.baseModuleDialogWearClose = baseModuleDialogWearClose;
    this.baseModuleDialogWearContent = baseModuleDialogWearContent;
    this.baseModuleDialogWearImage = baseModuleDialogWearImage;
    this.baseModuleDialogWearRecycle = baseModuleDialogWearRecycle;
    this.baseModuleDialogWearTitle = baseModuleDialogWearTitle;
    this.baseModuleDialogWearTop = baseModuleDialogWearTop;
    this.baseModuleToolbarCart = baseModuleToolbarCart;
    this.baseModuleToolbarCartImage = baseModuleToolbarCartImage;
    this.baseModuleToolbarCartNum = baseModuleToolbarCartNum;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static BaseModuleDialogWearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the file are ignored until a
    // container assigns layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static BaseModuleDialogWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because inflating with true would
    // return the parent rather than the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.base_module_dialog_wear, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BaseModuleDialogWearBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only base_module_dialog_wear_recycle is missing, the first four lookups succeed
    // and the fifth breaks out with id set to it. The remaining five are never searched.
    missingId: {
        id = R.id.base_module_cart_shadow;
        View baseModuleCartShadow = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleCartShadow == null) {
            break missingId;
        }

        id = R.id.base_module_dialog_wear_close;
        ImageView baseModuleDialogWearClose = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleDialogWearClose == null) {
            break missingId;
        }

        id = R.id.base_module_dialog_wear_content;
        FrameLayout baseModuleDialogWearContent = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleDialogWearContent == null) {
            break missingId;
        }

        id = R.id.base_module_dialog_wear_image;
        ImageView baseModuleDialogWearImage = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleDialogWearImage == null) {
            break missingId;
        }

        id = R.id.base_module_dialog_wear_recycle;
        RecyclerView baseModuleDialogWearRecycle = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleDialogWearRecycle == null) {
            break missingId;
        }

        id = R.id.base_module_dialog_wear_title;
        TextView baseModuleDialogWearTitle = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleDialogWearTitle == null) {
            break missingId;
        }

        id = R.id.base_module_dialog_wear_top;
        View baseModuleDialogWearTop = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleDialogWearTop == null) {
            break missingId;
        }

        id = R.id.base_module_toolbar_cart;
        FrameLayout baseModuleToolbarCart = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleToolbarCart == null) {
            break missingId;
        }

        id = R.id.base_module_toolbar_cart_image;
        ImageView baseModuleToolbarCartImage = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleToolbarCartImage == null) {
            break missingId;
        }

        id = R.id.base_module_toolbar_cart_num;
        TextView baseModuleToolbarCartNum = ViewBindings.findChildViewById(rootView, id);
        if (baseModuleToolbarCartNum == null) {
            break missingId;
        }

        // The root is cast rather than looked up, since the search covers only views below
        // rootView. A root that is not a ConstraintLayout throws ClassCastException here, after
        // all ten lookups have run.
        return new BaseModuleDialogWearBinding((ConstraintLayout) rootView, baseModuleCartShadow,
                baseModuleDialogWearClose, baseModuleDialogWearContent, baseModuleDialogWearImage,
                baseModuleDialogWearRecycle, baseModuleDialogWearTitle, baseModuleDialogWearTop,
                baseModuleToolbarCart, baseModuleToolbarCartImage, baseModuleToolbarCartNum);
    }
    // Reached only through a break, with id naming the missing child. getResourceName turns that
    // id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
