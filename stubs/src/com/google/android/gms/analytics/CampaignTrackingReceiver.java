// Stand-in for Google Analytics' install-campaign receiver (not served by Maven Central; a plain
// stand-in that lets the app's code run): it keeps the install referrers that it receives in memory
// and sends nothing. (play-services-analytics is served only without its implementation.)
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    private static final List<String> REFERRERS = new CopyOnWriteArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null && !referrer.isEmpty()) {
            REFERRERS.add(referrer);
        }
    }
}
