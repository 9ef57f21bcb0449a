/*
 * Centered XPopup dialog that inflates password_center_dialog_updated. When the popup is created,
 * its confirm button is wired to an ApplyClickListener that holds this dialog.
 */
package com.renvovia.user.password;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import handlers.ApplyClickListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.user.R;

import ga.ConfirmListener;

public class PasswordCenterConfirmDialogUpdated extends CenterPopupView {
    /**
     * Assigned by callers; this class only stores the reference.
     */
    public ConfirmListener callback;

    @Override
    public int getImplLayoutId() {
        return R.layout.password_center_dialog_updated;
    }

    public PasswordCenterConfirmDialogUpdated(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // findViewById searches this popup's own view tree, which contains the layout returned by
        // getImplLayoutId.
        Button confirm= findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new ApplyClickListener(this, 7));
    }
}
