/*
 * A centred confirmation popup with a title and cancel and confirm buttons. Callers set
 * cancelListener and confirmListener before showing it. onCreate binds the layout views and sends
 * both button clicks to onClick. Cancel notifies its listener and then closes the popup; confirm
 * notifies its listener and closes only when popupInfo.autoDismiss is set.
 */
package com.renvovia.order.result.dialog;

import util.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.order.R;

import ga.CancelListener;
import ga.ConfirmListener;

public class ExitWithoutLoginConfirmDialog extends CenterPopupView implements View.OnClickListener {
    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;

    public ExitWithoutLoginConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.order_result_exit_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.commonDialog_title);
        cancelView = findViewById(R.id.commonDialog_btn_cancel);
        confirmView = findViewById(R.id.commonDialog_btn_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        String title = null;
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == cancelView) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            // Cancel dismisses whether or not a listener was set, so the popup can always be
            // closed.
            dismiss();
        } else if (v == confirmView) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // popupInfo must be assigned before show(), because it is read here on every confirm
            // click.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
