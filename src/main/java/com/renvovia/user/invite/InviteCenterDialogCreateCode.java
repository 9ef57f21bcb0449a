/*
 * Center popup built on XPopup's CenterPopupView that shows a given invite code inside a formatted
 * tips string and offers copy and close buttons. The code is stored by the constructor and only
 * read in onCreate, so it must be set before the popup is created.
 */
package com.renvovia.user.invite;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.user.R;

import bi.CloseClickListener;
import callbacks.CopyClickListener;

/**
 * @Desc : Extending the CenterPopupView class
 */
public class InviteCenterDialogCreateCode extends CenterPopupView {
    public String inviteCode;

    public InviteCenterDialogCreateCode(@NonNull Context context, String inviteCode) {
        super(context);
        this.inviteCode = inviteCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_create_code;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Button btnCopy = findViewById(R.id.btn_copy);
        Button btnClose = findViewById(R.id.btn_close);
        TextView tvInviteCode = findViewById(R.id.tv_invite_code_tips);
        // inviteCode is the single format argument to the string_invite_create_code_tips resource.
        tvInviteCode.setText(getContext().getString(R.string.string_invite_create_code_tips, inviteCode));
        btnCopy.setOnClickListener(new CopyClickListener(this, 1));
        btnClose.setOnClickListener(new CloseClickListener(this, 1));
    }
}
