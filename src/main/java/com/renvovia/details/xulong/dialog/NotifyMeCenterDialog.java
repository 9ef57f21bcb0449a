/*
 * Centered popup that collects a phone number for a stock notification. onCreate finds the views,
 * prefills the given phone, and routes cancel, close and notify taps to onClick. A notify tap
 * validates the input, shows or clears the error state, and then hands the trimmed number to the
 * submitter if one has been assigned. onDismiss clears the input and the error state, and
 * setTvErrorTip lets a caller show its own error message.
 */
package com.renvovia.details.xulong.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.assetpacks.AppTextHelpers;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.details.R;
import com.renvovia.details.upgrade.fragment.PhoneNotifySubmitter;

import util.StringUtils;

import app.notify.NotifyFocusListener;

public class NotifyMeCenterDialog extends CenterPopupView implements View.OnClickListener {
    public final static int DEFAULT_VALUE = 0;
    public final String phone;
    public EditTextSuper phoneInput;
    public TextView errorTip;
    public TextView cancelButton;
    public TextView notifyButton;
    /**
     * No setter exists here, so callers assign this public field; while it is null, a valid tap
     * only resets the error styling.
     */
    public PhoneNotifySubmitter submitter;

    public NotifyMeCenterDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.details_dialog_center_notify;
    }

    @Override
    public final void onCreate() {
        phoneInput = findViewById(R.id.et_input_phone);
        errorTip = findViewById(R.id.tv_error_tip);
        cancelButton = findViewById(R.id.btn_cancel);
        notifyButton = findViewById(R.id.btn_notify_me);

        cancelButton.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        notifyButton.setOnClickListener(this);

        phoneInput.setText(StringUtils.isEmpty(phone) ? "" : phone);

        phoneInput.setCustomFocusChangeListener(new NotifyFocusListener(this));
        phoneInput.setAfterTextChangedListener(new NotifyFocusListener(this));
    }

    @Override
    public final void onClick(View view) {
        // The close icon is matched by id because it is not kept in a field.
        if (view == cancelButton || view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view == notifyButton) {

            // The pattern accepts exactly ten digits: 5551234567 passes, while 555123456 or input
            // containing spaces fails and returns before the submitter is reached.
            if (!AppTextHelpers.matches(phoneInput.getText(), "^[0-9]\\d{9}$")) {
                errorTip.setVisibility(View.VISIBLE);
                phoneInput.clearFocus();
                phoneInput.setBackgroundResource(R.drawable.goods_details_view_bg_red_stroke);
                return;
            }
            errorTip.setVisibility(View.GONE);
            phoneInput.setBackgroundResource(R.drawable.goods_details_view_bg_gray_stroke);
            if (submitter == null) return;
            String notifyPhoneNumber = phoneInput.getText().toString().trim();
            submitter.submit(errorTip, notifyPhoneNumber);
        }
    }


    @Override
    public final void onDismiss() {
        super.onDismiss();
        if (phoneInput != null) {
            phoneInput.setText("");
        }
        if (errorTip != null) {
            errorTip.setVisibility(View.GONE);
            phoneInput.setBackgroundResource(R.drawable.goods_details_view_bg_gray_stroke);
        }
    }

    /**
     * Does nothing until onCreate has found the views.
     */
    public void setTvErrorTip(String errorText) {
        if (errorTip != null) {
            errorTip.setVisibility(View.VISIBLE);
            errorTip.setText(errorText);
            phoneInput.setBackgroundResource(R.drawable.goods_details_view_bg_red_stroke);
        }
    }
}
