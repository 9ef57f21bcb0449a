/*
 * Centered dialog that asks for an email address for an invoice. onCreate finds the input, error
 * tip, cancel and submit views, registers the dialog as the click listener for cancel and submit,
 * and gives the input an InvoiceFocusChangeHandler. On submit the text must pass
 * InputPatterns.isTypedEmail, otherwise the error tip is shown and the callback is skipped.
 */
package com.renvovia.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;

import callbacks.InvoiceSubmitCallback;

import dialogactions.InvoiceFocusChangeHandler;

public class CenterInvoiceDialog extends CenterPopupView implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public EditTextSuper invoiceEditText;
    public TextView errorTipView;
    public TextView cancelView;
    public TextView submitView;

    public InvoiceSubmitCallback listener;


    public CenterInvoiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2114388042;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        invoiceEditText = findViewById(R.id.etInvoice);
        errorTipView = findViewById(R.id.tvErrorTip);
        cancelView = findViewById(R.id.tvCancel);
        submitView = findViewById(R.id.dialog_confirm_btn);

        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        invoiceEditText.setCustomFocusChangeListener(new InvoiceFocusChangeHandler(this));
    }

    @Override
    public final void onClick(View v) {
        // Cancel dismisses the dialog; clicks from any other view are ignored.
        if (v == cancelView) {
            dismiss();
        } else if (v == submitView) {
            // The check runs on the untrimmed text, while the callback receives the trimmed text.
            if (!InputPatterns.isTypedEmail(invoiceEditText.getText())) {
                errorTipView.setVisibility(VISIBLE);
                return;
            } else {
                errorTipView.setVisibility(GONE);
            }
            // With no listener, a valid submit only hides the error tip; onClick never dismisses
            // the dialog after a submit.
            if (listener != null) {
                listener.onSubmit(invoiceEditText.getText().toString().trim());
            }
        }
    }

    public void setTvErrorTip(String text) {
        // Before onCreate errorTipView is null and the call does nothing; afterwards it both shows
        // the tip and replaces its text.
        if (errorTipView != null) {
            errorTipView.setVisibility(VISIBLE);
            errorTipView.setText(text);
        }
    }
}
