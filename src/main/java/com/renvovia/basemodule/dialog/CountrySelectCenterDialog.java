/*
 * Shows a centered popup with a country list and a confirm button. onCreate gives the list a
 * CountrySelectCenterDialogAdapter that starts with no rows and whose listener is a
 * GoodsPageAndCountrySteps built around this dialog. Confirm reads selectedCountry to decide
 * between a reminder and closing.
 */
package com.renvovia.basemodule.dialog;

import ui.DimenUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.forter.mobile.fortersdk.GoodsPageAndCountrySteps;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.CountryProperties;

public class CountrySelectCenterDialog extends CenterPopupView implements View.OnClickListener {
    public RecyclerView countryList;
    /**
     * Null until assigned. While null, confirm shows a reminder and keeps the popup open.
     */
    public CountryProperties selectedCountry;

    public CountrySelectCenterDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        countryList = findViewById(R.id.recycler_view);
        countryList.setLayoutManager(new LinearLayoutManager(getContext()));
        countryList.setHasFixedSize(true);
        CountrySelectCenterDialogAdapter adapter = new CountrySelectCenterDialogAdapter();
        adapter.listener = new GoodsPageAndCountrySteps(this);
        countryList.setAdapter(adapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_center_country_select;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (selectedCountry == null) {
                DimenUtils.show(R.string.reminder_select_a_delivery_country);
            } else {
                // With a country chosen, the popup closes only if its autoDismiss option is on;
                // otherwise the tap has no effect here.
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        }
    }

}
