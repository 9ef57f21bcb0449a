/*
 * On each finished page load in the web container, hides the loading view and reports a load
 * metric. Loading is hidden when the Firebase Remote Config flag event_vessel_auto_hide_loading is
 * on, or when the URL's host is one that DimenUtils.isVesselHost rejects.
 */
package com.renvovia.business.widget.webview;

import android.net.Uri;
import android.webkit.WebView;

import app.vessel2.VesselPageListener;
import vesselkit.DimenUtils;
import com.renvovia.android.library.bee.NBConfigHolder;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.library.bean.NbPerfBean;

public final class PageLoadListener implements VesselPageListener {

    public final CommonWebContainerActivity commonWeb;

    public PageLoadListener(CommonWebContainerActivity commonWeb) {
        this.commonWeb = commonWeb;
    }

    @Override // app.vessel2.VesselPageListener
    public final void onPageFinished(WebView webView, String str) {
        boolean shouldAutoHide = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("event_vessel_auto_hide_loading");
        CommonWebContainerActivity activity = this.commonWeb;
        // With the flag off and a null URL the loading view is not hidden here.
        if (shouldAutoHide || str != null && !DimenUtils.isVesselHost(Uri.parse(str).getHost())) {
            activity.hideLoading();
        }
        // A null view or progress below 100 skips the metric, so only fully loaded pages are
        // reported under vessel_page_on_finished, with the pager's page name, session id and the
        // URL.
        boolean isFullyLoaded = webView != null && webView.getProgress() == 100;
        if (isFullyLoaded) {
            Pager pager = activity.pager;
            NbPerfBean beePerfBean = NbPerfBean.newPagePerf("vessel_page_on_finished", pager.getPageName(), pager.getPageSessionId(), str);
            NBConfigHolder.getInstance().trackPerf(beePerfBean);
        }
    }
}
