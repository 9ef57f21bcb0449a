package com.renvovia.basemodule.dialog;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.CountryProperties;

import java.util.List;

/**
 * A tap on a row of the country list: the row becomes the one selected country. The row selected
 * before is unchecked, and both rows are redrawn through the selection payload only. The adapter's
 * listener hears the new selection.
 */
public final class CountryItemClickListener implements View.OnClickListener {
    public final CountrySelectCenterDialogAdapter adapter;
    public final BaseViewHolder holder;
    public final CountryProperties properties;

    public CountryItemClickListener(CountrySelectCenterDialogAdapter adapter, BaseViewHolder holder, CountryProperties properties) {
        this.adapter = adapter;
        this.holder = holder;
        this.properties = properties;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position == adapter.selectedPosition || properties.getCountry() == null) {
            return;
        }
        List<CountryProperties> data = adapter.getData();
        int previous = adapter.selectedPosition;
        if (previous >= 0 && previous < data.size() && data.get(previous).getCountry() != null) {
            data.get(previous).getCountry().setChecked(false);
            adapter.notifyItemChanged(previous + adapter.getHeaderLayoutCount(), selectPayload(false));
        }
        properties.getCountry().setChecked(true);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), selectPayload(true));
        adapter.listener.onCountrySelected(properties);
    }

    private static Bundle selectPayload(boolean selected) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_payload_select_position", selected);
        return bundle;
    }
}
