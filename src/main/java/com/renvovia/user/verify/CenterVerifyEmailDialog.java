/*
 * Centered XPopup dialog that inflates verify_center_email_dialog. Once the dialog is created, its
 * done text view is wired to a DialogClickListener that holds this dialog. It also carries a
 * public ConfirmListener callback for callers to assign.
 */
package com.renvovia.user.verify;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import handlers.DialogClickListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.user.R;

import ga.ConfirmListener;

public class CenterVerifyEmailDialog extends CenterPopupView {
    public ConfirmListener callback;

    @Override
    public int getImplLayoutId() {
        return R.layout.verify_center_email_dialog;
    }

    public CenterVerifyEmailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView done =findViewById(R.id.tv_done);
        done.setOnClickListener(new DialogClickListener(this, 8));
    }
}
