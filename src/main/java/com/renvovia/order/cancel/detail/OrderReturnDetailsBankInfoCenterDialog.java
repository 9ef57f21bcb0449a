/*
 * Centered XPopup dialog that shows the bank name, card number, account holder and bank code from
 * an UpdateRefundBankCardRequestBody and lets the user confirm or cancel. setListener stores the
 * callbacks, onCreate fills the views and makes this object the click listener for both buttons,
 * and onClick runs the matching callback before closing.
 */
package com.renvovia.order.cancel.detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.business.bean.order.cancel.UpdateRefundBankCardRequestBody;
import com.renvovia.order.R;

import ga.CancelListener;
import ga.ConfirmListener;

public class OrderReturnDetailsBankInfoCenterDialog extends CenterPopupView implements View.OnClickListener {
    public Button confirmButton;
    public Button cancelButton;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    public final UpdateRefundBankCardRequestBody requestBody;

    /**
     * requestBody must not be null, since onCreate reads all four fields from it.
     */
    public OrderReturnDetailsBankInfoCenterDialog(@NonNull Context context, UpdateRefundBankCardRequestBody requestBody) {
        super(context);
        this.requestBody = requestBody;
    }

    @Override
    public void onClick(View view) {
        // Cancel always closes the dialog, after calling cancelListener if one is set.
        if (view == cancelButton) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (view == confirmButton) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // Confirm closes only when popupInfo.autoDismiss is on; otherwise the dialog stays
            // open after confirmListener runs.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView bankWholeNameTextView = (TextView) findViewById(R.id.tv_bank_name);
        TextView bankCardNumTextView = (TextView) findViewById(R.id.tv_bank_card_num);
        TextView accountNameTextView = (TextView) findViewById(R.id.tv_account_name);
        TextView bankCodeTextView = (TextView) findViewById(R.id.tv_bank_code);
        confirmButton = (Button) findViewById(R.id.dialogConfirmButton);
        cancelButton = (Button) findViewById(R.id.dialogCancelButton);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        bankWholeNameTextView.setText(requestBody.getBankName());
        bankCardNumTextView.setText(requestBody.getCardNo());
        accountNameTextView.setText(requestBody.getHolderName());
        bankCodeTextView.setText(requestBody.getBankCode());
    }

    /**
     * Either listener may be null; onClick skips a null one.
     */
    public void setListener(CancelListener cancelListener, ConfirmListener confirmListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        // The layout behind this id must hold the six views onCreate looks up, or findViewById
        // returns null and the following setText or setOnClickListener call throws.
        return 2114388047;
    }
}
