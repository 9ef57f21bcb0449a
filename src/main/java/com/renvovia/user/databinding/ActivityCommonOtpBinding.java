/*
 * Binds the activity_common_otp layout: a confirm button, a send button, a hint input, a pop
 * header and a phone text view. inflate produces the root and passes it to bind. bind checks the
 * children one by one and keeps them with the root, or throws a NullPointerException naming the
 * first one missing. getRoot returns the FrameLayout root.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButtonL2;
import com.renvovia.android.infrastructure.component.ui.form.RenvoviaHintInputView;
import com.renvovia.android.infrastructure.component.ui.header.RenvoviaPopHeader;
import com.renvovia.user.R;

public final class ActivityCommonOtpBinding implements ViewBinding {
    @NonNull
    public final RenvoviaPrimaryButton btnConfirm;

    @NonNull
    public final RenvoviaPrimaryButtonL2 btnSend;

    @NonNull
    public final RenvoviaHintInputView edInputOtp;

    @NonNull
    public final RenvoviaPopHeader header;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSendPhone;

    private ActivityCommonOtpBinding(@NonNull FrameLayout rootView, @NonNull RenvoviaPrimaryButton btnConfirm, @NonNull RenvoviaPrimaryButtonL2 btnSend, @NonNull RenvoviaHintInputView edInputOtp, @NonNull RenvoviaPopHeader header, @NonNull TextView tvSendPhone) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.edInputOtp = edInputOtp;
        this.header = header;
        this.tvSendPhone = tvSendPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommonOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is bound and returned. It
        // is added manually when attachToParent is true, which fails with NullPointerException for
        // a null parent.
        View root = inflater.inflate(R.layout.activity_common_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonOtpBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous child was found, and id is set to the id of the
        // last lookup tried. If btn_confirm and btn_send exist but ed_input_otp does not, id
        // becomes R.id.ed_input_otp and the exception reports that name.
        int id = R.id.btn_confirm;
        RenvoviaPrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            int id2 = R.id.btn_send;
            RenvoviaPrimaryButtonL2 btnSend = ViewBindings.findChildViewById(rootView, id2);
            if (btnSend != null) {
                int id3 = R.id.ed_input_otp;
                RenvoviaHintInputView edInputOtp = ViewBindings.findChildViewById(rootView, id3);
                if (edInputOtp != null) {
                    int id4 = R.id.header;
                    RenvoviaPopHeader header = ViewBindings.findChildViewById(rootView, id4);
                    if (header != null) {
                        int id5 = R.id.tv_send_phone;
                        TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id5);
                        if (tvSendPhone != null) {
                            // Throws ClassCastException if the root is not a FrameLayout.
                            return new ActivityCommonOtpBinding((FrameLayout) rootView, btnConfirm, btnSend, edInputOtp, header, tvSendPhone);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
