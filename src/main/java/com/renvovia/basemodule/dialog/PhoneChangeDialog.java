/*
 * Shows a centered popup for entering a phone number, with an error tip and cancel and confirm
 * buttons. onCreate binds the views and routes both buttons to onClick. Focusing the field hides
 * the tip, and setTvErrorTip lets other code show its own message in it.
 */
package com.renvovia.basemodule.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.business.widget.EditTextSuper;

public class PhoneChangeDialog extends CenterPopupView implements View.OnClickListener {
    public TextView errorTip;
    public EditTextSuper phoneEditText;
    public Button cancelButton;
    public Button confirmButton;

    public final static int DEFAULT_VALUE = 0;

    public PhoneChangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        phoneEditText = findViewById(R.id.edit_text);
        errorTip = findViewById(R.id.tv_error_tip);
        TextView countryCodeView = findViewById(R.id.tv_phone_area_code);

        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Gaining focus hides the tip, so an earlier error clears once the user goes back to the
        // field. Losing focus leaves the tip as it is.
        phoneEditText.setCustomFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                errorTip.setVisibility(GONE);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_change_phone;
    }


    @Override
    public final void onClick(View v) {
        // Buttons are matched by reference, so only the two bound in onCreate are handled; any
        // other view is ignored.
        if (v == cancelButton) {
            dismiss();
        } else if (v == confirmButton) {
            // When InputPatterns.isMobile rejects the text, the tip is shown and handling stops. When it accepts
            // the text, the tip is hidden. In both cases the dialog stays open.
            if (!InputPatterns.isMobile(phoneEditText.getText())) {
                errorTip.setVisibility(View.VISIBLE);
                return;
            } else {
                errorTip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The null check covers calls made before onCreate binds the views. In that case the message
     * is dropped, not stored.
     */
    public void setTvErrorTip(String errorMsg) {
        if (errorTip != null) {
            errorTip.setVisibility(View.VISIBLE);
            errorTip.setText(errorMsg);
        }
    }

}
