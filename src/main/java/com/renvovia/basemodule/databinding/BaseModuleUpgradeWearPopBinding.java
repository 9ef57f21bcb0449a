/*
 * Binds a layout rooted in a ConstraintLayout with nine required children: two plain Views, three
 * ImageViews, two FrameLayouts, a RecyclerView and a TextView. inflate loads the layout without
 * attaching it, adds it to the parent only on request and passes it to bind. bind looks up the
 * nine ids in the same order the fields are declared and stops at the first one that returns null,
 * reporting it by resource name in a NullPointerException. Only when every lookup succeeds does it
 * call the private constructor, which stores the root and each child.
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

public final class BaseModuleUpgradeWearPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View baseModuleCartShadow;

    @NonNull
    public final ImageView baseModuleDialogWearClose;

    @NonNull
    public final FrameLayout baseModuleDialogWearContent;

    @NonNull
    public final ImageView baseModuleDialogWearImage;

    /**
     * bind only finds this RecyclerView and does not set it up; any adapter or layout manager must
     * be set by the caller.
     */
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

    /**
     * The constructor is private, so bind is the only way to build an instance, and every field is
     * non-null once one exists.
     */
    private BaseModuleUpgradeWearPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull View baseModuleCartShadow, @NonNull ImageView baseModuleDialogWearClose,
            @NonNull FrameLayout baseModuleDialogWearContent,
            @NonNull ImageView baseModuleDialogWearImage,
            @NonNull RecyclerView baseModuleDialogWearRecycle,
            @NonNull TextView baseModuleDialogWearTitle, @NonNull View baseModuleDialogWearTop,
            @NonNull FrameLayout baseModuleToolbarCart,
            @NonNull ImageView baseModuleToolbarCartImage) {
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
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleUpgradeWearPopBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The null parent means the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleUpgradeWearPopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the ConstraintLayout root; with true,
        // inflate would return the parent.
        View root = inflater.inflate(R.layout.base_module_upgrade_wear_pop, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleUpgradeWearPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Example: if the first four lookups succeed and base_module_dialog_wear_recycle is
            // missing, id stays at that id, the last four lookups never run, and only that name
            // appears in the message.
            id = R.id.base_module_cart_shadow;
            View baseModuleCartShadow = ViewBindings.findChildViewById(rootView, id);
            if (baseModuleCartShadow == null) {
                break missingId;
            }

            id = R.id.base_module_dialog_wear_close;
            // The typed assignment casts the found view, so a view with this id but the wrong
            // class throws a ClassCastException, not the missing-view error.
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
            // This is the last lookup; getting past it means all nine views exist.
            ImageView baseModuleToolbarCartImage = ViewBindings.findChildViewById(rootView, id);
            if (baseModuleToolbarCartImage == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the bound root is not a ConstraintLayout.
            return new BaseModuleUpgradeWearPopBinding((ConstraintLayout) rootView,
                    baseModuleCartShadow, baseModuleDialogWearClose, baseModuleDialogWearContent,
                    baseModuleDialogWearImage, baseModuleDialogWearRecycle,
                    baseModuleDialogWearTitle, baseModuleDialogWearTop, baseModuleToolbarCart,
                    baseModuleToolbarCartImage);
        }
        // getResourceName gives the readable name of the first missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
