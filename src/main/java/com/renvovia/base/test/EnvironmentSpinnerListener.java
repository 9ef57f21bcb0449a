/*
 * Saves the spinner's chosen environment item: it is persisted under "test-env", kept in
 * EnvironmentSwitchActivity.selectedEnv and set as the x-env-tags header on the shared
 * RetrofitHelper, so requests made afterwards carry it.
 */
package com.renvovia.base.test;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.paytm.pgsdk.SpUtil;

import appcontext.AppContextProvider;
import com.renvovia.common.net.RetrofitHelper;

public final class EnvironmentSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final EnvironmentSwitchActivity activity;
    public final ArrayAdapter adapter;

    public EnvironmentSpinnerListener(EnvironmentSwitchActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The enabled flag swallows exactly one selection event and is then cleared; for example,
        // with enabled true the first callback only resets the flag, and the next selection is the
        // one that gets saved.
        if (activity.enabled) {
            activity.enabled = false;
        } else {
            EnvironmentSwitchActivity.TestEnvItem item = (EnvironmentSwitchActivity.TestEnvItem) adapter.getItem(position);
            if (item != null) {
                SpUtil.putObject(AppContextProvider.getAppContext(), "test-env", item);
                EnvironmentSwitchActivity.selectedEnv = item;
               RetrofitHelper.Holder.INSTANCE.putHeader("x-env-tags",
                        EnvironmentSwitchActivity.TestEnvItem.tagOf(item));
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
