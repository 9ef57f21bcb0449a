package com.renvovia.android.library.bee;

/**
 * defaultValue is bound to NBConfigHolder.INSTANCE once, when the interface is initialised.
 */
public interface BeeConstants {
    NBConfigHolder defaultValue = NBConfigHolder.INSTANCE;
    com.google.gson.Gson GSON = NBConfigHolder.INSTANCE.getGson();
    /** Upload client classes by url type, as BeeEventDispatcher registers them. */
    java.util.Map<String, Object> uploadClientClasses = NBConfigHolder.INSTANCE.getPendingParams();
    /** Log file names are the write time and index before the extension. */
    String SEPARATOR_TRACKING_FILE = ".";

    // The tracking calls that NBClient, the process-wide client, answers.
    void trackEvent(com.renvovia.android.library.bee.page.Pager page, com.renvovia.library.bean.NbEventBean trackingBean);

    void trackPerf(com.renvovia.library.bean.NbPerfBean trackingBean);

    void onPageEnter(com.renvovia.android.library.bee.page.Pager page);

    void onPageAppear(com.renvovia.android.library.bee.page.Pager page);

    void onPageDisappear(com.renvovia.android.library.bee.page.Pager page);

    void trackSubnavClick(com.renvovia.android.library.bee.page.Pager page, String searchCode);

    void trackShow(com.renvovia.android.library.bee.page.Pager page, String eventCategory, String eventLabel);

    void reportTracking();
}
