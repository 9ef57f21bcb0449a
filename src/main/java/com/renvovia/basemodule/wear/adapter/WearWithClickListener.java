/*
 * Reports a tap on an item's add button twice: once as a click event through NBConfigHolder, then
 * as a click label through TrackingReporter.
 */
package com.renvovia.basemodule.wear.adapter;

import listener.AddListener;

import app.tracking.TrackingReporter;

import com.renvovia.android.library.bee.NBConfigHolder;
import com.renvovia.library.bean.NbEventBean;

public final class WearWithClickListener implements AddListener {
    public final WearWithUpgradeAdapter adapter;

    public WearWithClickListener(WearWithUpgradeAdapter wearWithUpgradeAdapter) {
        this.adapter = wearWithUpgradeAdapter;
    }

    @Override
    public final void onAdd(int position, int itemId) {
        WearWithUpgradeAdapter adapter = this.adapter;
        String position2 = String.valueOf(position);

        NbEventBean bean = new NbEventBean(
                "click",
                null,
                null,
                "btn:add",
                adapter.getPanelMode() == 0 ? "wearWith" : "wearWithPanel",
                null,
                null,
                null,
                position2,
                itemId,
                null,
                adapter.getSourceId(),
                null,
                "app-f3b5c0d7"
        );

        NBConfigHolder.getInstance().trackEvent(adapter.getPager(), bean);

        String trackingStr = "button:";

        // For example, a position of 3 gives the label "button:3:add", tracked under the adapter's
        // page name.
        TrackingReporter.INSTANCE.trackClick(adapter.buildPageName(), trackingStr + position + ":add");
    }
}
