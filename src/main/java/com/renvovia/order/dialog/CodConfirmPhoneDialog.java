/*
 * A centered popup that asks for a phone number. onCreate finds the views of the
 * order_dialog_cod_confirm_phone layout, wires both buttons to onClick and shows the current
 * country's phone prefix. Confirm checks the typed text: on failure it shows the error tip and
 * keeps the dialog open, and on success it hides the tip, hands the number to onPhoneConfirmed and
 * dismisses. onPhoneConfirmed must be set before confirm is pressed, or invoke throws a
 * NullPointerException. setTvErrorTip lets a caller show its own message.
 */
package com.renvovia.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.carousel.PageCallbacks;
import com.google.android.play.core.assetpacks.AppTextHelpers;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.android.site.SiteConfigHolder;
import com.renvovia.business.locale.CountryManager;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * cod弹框
 */
public class CodConfirmPhoneDialog extends CenterPopupView implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;
    public Button cancelButton, confirmButton;
    public EditTextSuper editText;
    public TextView tvErrorTip, phoneAreaCode;
    /**
     * Gets the new phone number once it passes the ten-digit check.
     */
    public Function1<String, Unit> onPhoneConfirmed;

    public CodConfirmPhoneDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public final void onCreate() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        editText = (EditTextSuper) findViewById(R.id.edit_text);
        tvErrorTip = (TextView) findViewById(R.id.tv_error_tip);
        phoneAreaCode = (TextView) findViewById(R.id.tv_phone_area_code);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        editText.setCustomFocusChangeListener(new PageCallbacks(this, 28));


        // The prefix is looked up in the site config map by the current country; a country with no
        // entry gives null, and setText(null) leaves the field empty.
        phoneAreaCode.setText((CharSequence) SiteConfigHolder.instance.countryPhonePrefixMap.get(CountryManager.getCurrentCountry()));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.order_dialog_cod_confirm_phone;
    }

    @Override
    public final void onClick(View v) {
        if (v == cancelButton) {
            dismiss();

        } else if (v == confirmButton) {
            // The pattern takes exactly ten digits with no spaces or plus sign: 9876543210 passes,
            // while 987654321 and +919876543210 fail.
            if (!AppTextHelpers.matches(editText.getText(), "^[0-9]\\d{9}$")) {
                tvErrorTip.setVisibility(VISIBLE);
                return;
            } else {
                tvErrorTip.setVisibility(GONE);
            }
            // The number goes out without the area code shown in phoneAreaCode.
            onPhoneConfirmed.invoke(editText.getText().toString());
            dismiss();

        }
    }


    /**
     * Lets a caller replace the error text. It does nothing until onCreate has found tvErrorTip.
     */
    public void setTvErrorTip(String text) {
        if (tvErrorTip != null) {
            tvErrorTip.setVisibility(VISIBLE);
            tvErrorTip.setText(text);
        }
    }

}
