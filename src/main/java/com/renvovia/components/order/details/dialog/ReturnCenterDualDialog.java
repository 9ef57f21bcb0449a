/*
 * A centered XPopup dialog that uses the same layout as the return dialog binding. Its cancel
 * button only closes the dialog. Its confirm button runs an optional listener and then closes it.
 */
package com.renvovia.components.order.details.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.components.R;

/**
 * 通用的中心弹框
 */
public class ReturnCenterDualDialog extends CenterPopupView {

    public static final int DEFAULT_MODE = 0;

    public View.OnClickListener confirmListener;

    public ReturnCenterDualDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.loki_base_module_return_dialog_center_dual;
    }

    /**
     * The lookups depend on the layout from getImplLayoutId already being inside the popup. Both
     * ids must be present, or the setOnClickListener calls fail on a null reference.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Button btnGoBack = findViewById(R.id.btn_cancel);
        Button btnConfirm = findViewById(R.id.btn_learn_more);
        btnGoBack.setOnClickListener(v -> {
            dismiss();
        });
        // The listener runs before dismiss, and dismiss happens either way, so a null listener
        // simply closes the dialog.
        btnConfirm.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onClick(v);
            }
            dismiss();
        });
    }

    /**
     * The click handler reads the field when the click happens, so a listener set before or after
     * onCreate still applies, and a later call replaces the earlier one.
     */
    public void setOnConfirmListener(View.OnClickListener listener){
        confirmListener = listener;
    }
}
