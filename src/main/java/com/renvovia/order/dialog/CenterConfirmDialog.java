/*
 * Centered dialog that shows a content message and a confirm button. Callers set content and
 * buttonText before the dialog is created, because onCreate copies them into the views only once
 * and later changes to the fields are not shown. The button click goes to a ConfirmClickListener
 * that holds this dialog.
 */
package com.renvovia.order.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.order.R;

import ga.ConfirmListener;

import dialogactions.ConfirmClickListener;

public class CenterConfirmDialog extends CenterPopupView {
    public TextView contentView;
    public Button confirmButton;

    public String buttonText;
    public String content;
    public ConfirmListener listener;

    public CenterConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2114388040;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.dialog_confirm_content_view);
        confirmButton = findViewById(R.id.dialog_confirm_btn);

        contentView.setText(content);
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new ConfirmClickListener(this, 2));
    }

}
