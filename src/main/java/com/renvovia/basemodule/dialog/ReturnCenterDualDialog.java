/*
 * Shows a centered two-button popup. Cancel goes to a ReturnCancelClickListener built with this
 * dialog, and the learn-more button only dismisses.
 */
package com.renvovia.basemodule.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;

import listener.ReturnCancelClickListener;

public class ReturnCenterDualDialog extends CenterPopupView {
    public final static int DEFAULT_VALUE = 0;

    public ReturnCenterDualDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Button cancelButton = findViewById(R.id.btn_cancel);
        // Named confirmButton but bound to the learn-more id; tapping it closes the popup with no
        // further action.
        Button confirmButton = findViewById(R.id.btn_learn_more);

        cancelButton.setOnClickListener(new ReturnCancelClickListener(this));

        confirmButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_return_dialog_center_dual;
    }

}
