/*
 * Lazily created singleton that sends push reports and tracks how they turn out. uploadPushReport
 * builds the push API service from the shared Retrofit instance and posts the body through
 * logEvent. It applies AppHelpers.ioToMain and subscribes a PushReportObserver. That observer
 * calls logReport, which tracks a "callback" event named "pushReport" carrying the request JSON, a
 * result flag, and the response code.
 */
package com.renvovia.business.push.util;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.android.library.bee.NBConfigHolder;
import com.renvovia.android.library.bee.page.PagerHolder;
import com.renvovia.business.push.body.PushRequestBody;
import com.renvovia.library.bean.NbEventBean;

import com.renvovia.common.net.RetrofitHelper;

import java.util.HashMap;

public final class PushReporter {
    /**
     * Volatile so that double-checked locking never publishes a partly constructed instance to
     * another thread.
     */
    public static volatile PushReporter instance;

    public static PushReporter getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that raced past the first from each creating one.
        if (instance == null) {
            synchronized (PushReporter.class) {
                if (instance == null) {
                    instance = new PushReporter();
                }
            }
        }
        return instance;
    }

    public final void uploadPushReport(PushRequestBody body) {
        // Creates a new service proxy from the shared Retrofit on every upload.
        PushNetManager.ApiService service =
                RetrofitHelper.Holder.INSTANCE.retrofit.create(PushNetManager.ApiService.class);
        service.logEvent(body)
                .compose(AppHelpers.ioToMain())
                .subscribe(new PushReportObserver(this, body));
    }

    /**
     * result is "1" for success and "0" otherwise; ret is the response code as text, or empty
     * after an error.
     */
    public static void logReport(PushReporter reporter, String jsonParams, String result, String ret) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("requestParams", jsonParams);
        map.put("requestResult", result);
        map.put("ret", ret);
        // Tracked on the default pager and stamped with the current wall-clock time in
        // milliseconds.
        NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager,
                new NbEventBean("callback", System.currentTimeMillis(), null, "pushReport", null, null, null, null, null, null, null, null, map, "app-ab60cf19")
        );
    }
}
