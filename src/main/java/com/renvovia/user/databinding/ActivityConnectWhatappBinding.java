/*
 * Binds the activity_connect_whatapp layout: a two-button view, a phone number input, a pop
 * header, and area code and tips texts. inflate creates the root and hands it to bind, which
 * stores the five children with the root. If a child is absent, bind throws a NullPointerException
 * naming the first missing view. getRoot returns the FrameLayout root.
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

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTwoButton;
import com.renvovia.android.infrastructure.component.ui.form.RenvoviaHintInputView;
import com.renvovia.android.infrastructure.component.ui.header.RenvoviaPopHeader;
import com.renvovia.user.R;

public final class ActivityConnectWhatappBinding implements ViewBinding {
    @NonNull
    public final RenvoviaTwoButton btnTwo;

    @NonNull
    public final RenvoviaHintInputView edPhoneNumber;

    @NonNull
    public final RenvoviaPopHeader header;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPhoneAreaCode;

    @NonNull
    public final TextView tvPhoneNumberTips;

    private ActivityConnectWhatappBinding(@NonNull FrameLayout rootView, @NonNull RenvoviaTwoButton btnTwo, @NonNull RenvoviaHintInputView edPhoneNumber, @NonNull RenvoviaPopHeader header, @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvPhoneNumberTips) {
        this.rootView = rootView;
        this.btnTwo = btnTwo;
        this.edPhoneNumber = edPhoneNumber;
        this.header = header;
        this.tvPhoneAreaCode = tvPhoneAreaCode;
        this.tvPhoneNumberTips = tvPhoneNumberTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConnectWhatappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnectWhatappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attachment happens afterwards, so the bound
        // view is the layout root. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_connect_whatapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConnectWhatappBinding bind(@NonNull View rootView) {
        // Lookups run in field order and end at the first null, with id reassigned to that
        // lookup's id. If only tv_phone_number_tips is missing, id becomes
        // R.id.tv_phone_number_tips and the message ends with its resource name.
        int id = R.id.btn_two;
        RenvoviaTwoButton btnTwo = ViewBindings.findChildViewById(rootView, id);
        if (btnTwo != null) {
            int id2 = R.id.ed_phone_number;
            RenvoviaHintInputView edPhoneNumber = ViewBindings.findChildViewById(rootView, id2);
            if (edPhoneNumber != null) {
                int id3 = R.id.header;
                RenvoviaPopHeader header = ViewBindings.findChildViewById(rootView, id3);
                if (header != null) {
                    int id4 = R.id.tv_phone_area_code;
                    TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id4);
                    if (tvPhoneAreaCode != null) {
                        int id5 = R.id.tv_phone_number_tips;
                        TextView tvPhoneNumberTips = ViewBindings.findChildViewById(rootView, id5);
                        if (tvPhoneNumberTips != null) {
                            // Throws ClassCastException if the root is not a FrameLayout.
                            return new ActivityConnectWhatappBinding((FrameLayout) rootView, btnTwo, edPhoneNumber, header, tvPhoneAreaCode, tvPhoneNumberTips);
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
