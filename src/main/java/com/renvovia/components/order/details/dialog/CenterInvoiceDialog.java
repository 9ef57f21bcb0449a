/*
 * Centered popup that asks for an email address. onCreate looks up the input, the error label and
 * two buttons, and makes this dialog their click handler. Cancel dismisses the popup; confirm
 * checks the input against an email pattern and passes the trimmed text to invoiceListener only
 * when the check passes.
 */
package com.renvovia.components.order.details.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.carousel.PageCallbacks;
import com.google.android.play.core.assetpacks.AppTextHelpers;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.components.R;

import callback.AppIndexingManager;

public class CenterInvoiceDialog extends CenterPopupView implements View.OnClickListener {
    public TextView errorTip;
    public AppIndexingManager invoiceListener;
    public EditTextSuper emailEditText;
    public TextView cancelButton;
    public TextView confirmButton;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onClick(View view) {
        if (view == cancelButton) {
            dismiss();
        } else if (view == confirmButton) {
            if (!AppTextHelpers.matches(emailEditText.getText(),
                    "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
                errorTip.setVisibility(VISIBLE);
                return;
            } else {
                errorTip.setVisibility(GONE);
            }
            if (invoiceListener != null) {
                invoiceListener.onEmailConfirmed(emailEditText.getText().toString().trim());
            }
        }
    }

    @Override
    public final void onCreate() {
        // All four views must exist before any click arrives, because onClick uses them without
        // null checks.
        emailEditText = findViewById(R.id.edit_text);
        errorTip = findViewById(R.id.tv_error_tip);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        emailEditText.setCustomFocusChangeListener(new PageCallbacks(this, 22));
    }

    public void setTvErrorTip(String str) {
        // Before onCreate has run, errorTip is null, so this call does nothing and the message is
        // lost.
        if (errorTip != null) {
            errorTip.setVisibility(View.VISIBLE);
            errorTip.setText(str);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.loki_dialog_center_order_invoice;
    }

    public CenterInvoiceDialog(@NonNull Context context) {
        super(context);
    }
}
