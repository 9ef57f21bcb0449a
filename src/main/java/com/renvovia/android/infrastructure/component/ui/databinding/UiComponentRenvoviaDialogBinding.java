/*
 * Binds the dialog layout's views to typed fields: inflate builds the layout and passes its root
 * to bind, which looks up each required child by id and throws when one is absent. The root
 * LinearLayout is kept both as the binding root and as dialogContent, so those two fields point at
 * the same view. Callers reach the close button, title, content, custom container and both buttons
 * through the public fields.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;

/**
 * Describes the root view of the dialog with a title, content, a custom container and two buttons.
 */
public final class UiComponentRenvoviaDialogBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView content;

    @NonNull
    public final FrameLayout customContainer;

    /**
     * This is the same object as rootView; bind assigns the root itself here rather than looking
     * up a child by id.
     */
    @NonNull
    public final LinearLayout dialogContent;

    @NonNull
    public final RenvoviaPrimaryButton primaryButton;

    @NonNull
    public final RenvoviaSecondaryButton secondaryButton;

    @NonNull
    public final TextView title;

    private UiComponentRenvoviaDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeBtn, @NonNull TextView content,
            @NonNull FrameLayout customContainer, @NonNull LinearLayout dialogContent,
            @NonNull RenvoviaPrimaryButton primaryButton,
            @NonNull RenvoviaSecondaryButton secondaryButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.content = content;
        this.customContainer = customContainer;
        this.dialogContent = dialogContent;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiComponentRenvoviaDialogBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when the block is left early it names the
        // view that was missing.
        int id;
        // Any break jumps past the return to the throw below; only a run in which every lookup
        // succeeds returns a binding.
        missingId: {
            id = R.id.close_btn;
            // The generic result is cast to the declared type, so a view with this id but of
            // another class fails with ClassCastException instead of the missing-view error.
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.custom_container;
            FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
            if (customContainer == null) {
                break missingId;
            }

            // The root is cast directly with no lookup, so a root that is not a LinearLayout fails
            // here with ClassCastException before the remaining lookups run.
            LinearLayout dialogContent = (LinearLayout) rootView;

            id = R.id.primary_button;
            RenvoviaPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            RenvoviaSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new UiComponentRenvoviaDialogBinding((LinearLayout) rootView, closeBtn, content,
                    customContainer, dialogContent, primaryButton, secondaryButton, title);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, for
        // example ending in id/title, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UiComponentRenvoviaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root tag are not applied to the
        // returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiComponentRenvoviaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, even when a parent is given; the parent then only supplies
        // layout params, and attaching happens separately below.
        View root = inflater.inflate(R.layout.ui_component_renvovia_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, and it always binds the freshly
        // inflated root view.
        return bind(root);
    }
}
