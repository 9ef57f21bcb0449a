/*
 * Centered popup that asks for a new phone number. It shows the current country's dial prefix and
 * caps input length from the login configuration. Cancel dismisses it; confirm checks the digits
 * against a country-specific pattern and, if they pass, hides the error and hands the trimmed
 * number to phoneChangeListener. A failed check only shows the error line and keeps the dialog
 * open. Callers can also put their own message there through setTvErrorTip.
 */
package com.renvovia.basemodule.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.carousel.PageCallbacks;
import com.google.android.play.core.assetpacks.AppTextHelpers;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.android.site.SiteConfigHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.login.PhoneCountry;
import com.renvovia.business.locale.CountryManager;
import com.renvovia.business.widget.EditTextSuper;

import util.StringUtils;

import loginstore.LoginStore;

import java.util.List;

import phone.OnPhoneChangeListener;

public class NotificationPhoneChangeDialog extends CenterPopupView implements View.OnClickListener {
    public TextView titleView;
    public TextView errorTipView;
    public EditTextSuper editText;
    public TextView confirmView;
    public TextView cancelView;
    public TextView areaCodeView;
    /**
     * Optional; when it is null a valid confirm only hides the error line.
     */
    public OnPhoneChangeListener phoneChangeListener;
    public static final int NO_VALUE = 0;
    /** Title shown over the input; the default one of the layout stays when empty. */
    public String title;

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_change_phone;
    }

    public NotificationPhoneChangeDialog(@NonNull Context context) {
        super(context);
    }

    public NotificationPhoneChangeDialog(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public final void onCreate() {
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.edit_text);
        errorTipView = findViewById(R.id.tv_error_tip);
        areaCodeView = findViewById(R.id.tv_phone_area_code);
        cancelView = findViewById(R.id.btn_cancel);
        confirmView = findViewById(R.id.btn_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        editText.setCustomFocusChangeListener(new PageCallbacks(this, 17));
        // The prefix is looked up by the current country code in the site configuration's prefix
        // map.
        areaCodeView.setText((CharSequence) SiteConfigHolder.instance.countryPhonePrefixMap.get(CountryManager.getCurrentCountry()));
        // Without a login config no length filter is installed, so input length is not capped
        // here.
        if (LoginStore.loginInitConfig != null) {
            // Limit input to the current country's phone length, 10 digits if not configured
            int maxLength = 10;
            List<PhoneCountry> phoneCountryList = LoginStore.loginInitConfig.getPhoneCountryList();
            if (phoneCountryList != null && phoneCountryList.size() != 0) {
                // The first entry whose country code equals the current country wins; an entry
                // with phoneMaxLength 11 gives a filter of 11, while a null or empty list or no
                // match keeps 10.
                for (int i = 0; i < phoneCountryList.size(); i++) {
                    if (TextUtils.equals(phoneCountryList.get(i).getCountryCode(), CountryManager.getCurrentCountry())) {
                        maxLength = phoneCountryList.get(i).getPhoneMaxLength();
                        break;
                    }
                }
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == cancelView) {
            dismiss();
        } else if (v == confirmView) {

            // Brazil's pattern demands exactly eleven digits and every other country's exactly
            // ten: "1234567890" passes elsewhere but fails for Brazil.
            if (CountryManager.isBrazil()){
                boolean isBrPhone = AppTextHelpers.matches(editText.getText(), "^[0-9]\\d{10}$");
                if (!isBrPhone) {
                    errorTipView.setVisibility(View.VISIBLE);
                    return;
                }
            }else{
                boolean isPhone = AppTextHelpers.matches(editText.getText(), "^[0-9]\\d{9}$");
                if (!isPhone) {
                    errorTipView.setVisibility(View.VISIBLE);
                    return;
                }
            }

            // Reached only after validation passes, clearing any error left by an earlier failed
            // attempt.
            errorTipView.setVisibility(View.GONE);
            if (phoneChangeListener != null) {
                // The text is checked untrimmed but sent trimmed; since both patterns allow only
                // digits, trimming changes nothing for text that passed.
                phoneChangeListener.onPhoneChange(editText.getText().toString().trim());
            }
        }
    }

    public void setTvErrorTip(String errMsg) {
        // errorTipView is only assigned in onCreate, so calls made before the content exists do
        // nothing.
        if (errorTipView != null) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(errMsg);
        }
    }


}
