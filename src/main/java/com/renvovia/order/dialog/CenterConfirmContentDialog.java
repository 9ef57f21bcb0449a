/*
 * Centered dialog with a title, a content area and a confirm button, all found in onCreate and
 * kept in public fields. onCreate clears all three texts and attaches a ContentConfirmClickHandler
 * that holds this dialog. Any text therefore has to be set through the fields after onCreate,
 * because the fields are null before it runs and onCreate overwrites the text.
 */
package com.renvovia.order.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.order.R;

import dialogactions.ContentConfirmClickHandler;

public class CenterConfirmContentDialog extends CenterPopupView {
    public static final int DEFAULT_VALUE = 0;
    public TextView titleView;
    public TextView contentView;
    public Button confirmButton;

    public CenterConfirmContentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2114388041;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.dialog_confirm_content_view);
        confirmButton = findViewById(R.id.dialog_confirm_btn);

        titleView.setText(null);
        contentView.setText(null);
        confirmButton.setText(null);
        confirmButton.setOnClickListener(new ContentConfirmClickHandler(this, 4));
    }

}
