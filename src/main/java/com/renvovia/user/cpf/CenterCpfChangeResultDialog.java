/*
 * Shows a centred popup built from the dialog_center_cpf_result layout and, once created, sets a
 * click listener holding this dialog on one of its text views.
 */
package com.renvovia.user.cpf;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.user.R;

import ga.ConfirmListener;

import hi.PrivacyPolicyClickListener;

public class CenterCpfChangeResultDialog extends CenterPopupView {
    public static final int RESULT_FLAG = 0;

    public ConfirmListener resultData;
    public CenterCpfChangeResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center_cpf_result;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The text view is found by a numeric id, which must exist in this layout for the listener
        // to be set.
        TextView tvConfirm = findViewById(2064121880);
        tvConfirm.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
    }
}
