/*
 * View binding for the add-to-cart reminder dialog layout. Either inflate method inflates the
 * layout and hands the new root to bind. bind looks up each required child by ID in order and
 * stores the results, together with the root, in final fields of one holder. The lookup stops at
 * the first child it cannot find, and bind then throws a NullPointerException that names that ID.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.business.R;

public final class OrderDetailsCenterDialogAddToCartReminderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RenvoviaSecondaryButton btnClose;

    @NonNull
    public final RenvoviaPrimaryButton btnGoToBag;

    /**
     * Not a separate child: bind fills it with the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout dialogContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlButtonBar;

    @NonNull
    public final TextView tvReminder;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private OrderDetailsCenterDialogAddToCartReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RenvoviaSecondaryButton btnClose, @NonNull RenvoviaPrimaryButton btnGoToBag,
            @NonNull ConstraintLayout dialogContent, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlButtonBar, @NonNull TextView tvReminder) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGoToBag = btnGoToBag;
        this.dialogContent = dialogContent;
        this.ivIcon = ivIcon;
        this.rlButtonBar = rlButtonBar;
        this.tvReminder = tvReminder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsCenterDialogAddToCartReminderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsCenterDialogAddToCartReminderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so that inflate returns the layout's own root rather than the
        // parent; any attaching is done separately below.
        View root = inflater.inflate(R.layout.order_details_center_dialog_add_to_cart_reminder, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailsCenterDialogAddToCartReminderBinding bind(@NonNull View rootView) {
        // Keeps the ID of the most recent lookup, so the failure path after the block can report
        // which view was missing.
        int id;
        // Labeled block: each break skips the return and lands on the error path. For example, if
        // btn_close is found but btn_go_to_bag is not, id still holds btn_go_to_bag and the
        // message names it.
        missingId: {
            id = R.id.btn_close;
            RenvoviaSecondaryButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_go_to_bag;
            RenvoviaPrimaryButton btnGoToBag = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToBag == null) {
                break missingId;
            }

            // The root doubles as dialogContent; the cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            ConstraintLayout dialogContent = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_button_bar;
            RelativeLayout rlButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (rlButtonBar == null) {
                break missingId;
            }

            id = R.id.tv_reminder;
            TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }

            return new OrderDetailsCenterDialogAddToCartReminderBinding((ConstraintLayout) rootView,
                    btnClose, btnGoToBag, dialogContent, ivIcon, rlButtonBar, tvReminder);
        }
        // getResourceName turns the numeric ID into its "package:type/name" form for a readable
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
