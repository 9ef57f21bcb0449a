/*
 * Binds a layout rooted in a LinearLayout holding one ImageView and four TextViews, all required.
 * inflate loads it without attaching, optionally adds it to the parent, and calls bind. bind looks
 * up iv_close, tv_content, tv_email, tv_send and tv_skip in that order and returns an instance
 * holding all five. If any is absent, it throws a NullPointerException naming the first one.
 */
package com.renvovia.basemodule.databinding;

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

import com.renvovia.basemodule.R;

public final class BaseModuleVerifyEmailSendDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSkip;

    /**
     * The constructor is private, so an instance exists only after bind has found all five
     * children.
     */
    private BaseModuleVerifyEmailSendDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvEmail,
            @NonNull TextView tvSend, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvEmail = tvEmail;
        this.tvSend = tvSend;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleVerifyEmailSendDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleVerifyEmailSendDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the LinearLayout root that bind
        // casts.
        View root = inflater.inflate(R.layout.base_module_verify_email_send_dialog, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleVerifyEmailSendDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Example: if iv_close and tv_content are found but tv_email is not, id stays at
            // R.id.tv_email, tv_send and tv_skip are never looked up, and only tv_email is named.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // The found view is cast to TextView at this assignment, so a child with this id but
            // another class throws a ClassCastException.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the bound root is not a LinearLayout.
            return new BaseModuleVerifyEmailSendDialogBinding((LinearLayout) rootView, ivClose,
                    tvContent, tvEmail, tvSend, tvSkip);
        }
        // The id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
