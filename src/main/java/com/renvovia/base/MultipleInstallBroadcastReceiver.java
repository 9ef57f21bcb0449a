/*
 * Passes an install-referrer broadcast to the Adjust and Google Analytics referrer receivers, then
 * keeps the referrer itself. If the intent has extras, its "referrer" extra becomes the x-referrer
 * header on the shared RetrofitHelper instance and is also saved to preferences under "referrer".
 */
package com.renvovia.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.paytm.pgsdk.SpUtil;
import com.renvovia.business.cache.AppComponentHub;

import appcontext.AppContextProvider;
import com.renvovia.common.net.RetrofitHelper;
import util.StringUtils;

public class MultipleInstallBroadcastReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both third-party receivers run before the null check, so they also get intents that are
        // null or have no extras.
        new AdjustReferrerReceiver().onReceive(context, intent);
        new CampaignTrackingReceiver().onReceive(context, intent);
        if (intent != null && intent.getExtras() != null) {
            String referrer = intent.getStringExtra("referrer");
            if (StringUtils.isEmpty(referrer)) {
                referrer = "";
            }
            RetrofitHelper.Holder.INSTANCE.putHeader("x-referrer", referrer);
            AppComponentHub.getInstance();
            SpUtil.getEditor(AppContextProvider.getAppContext()).putString("referrer", referrer).commit();
        }
    }
}
