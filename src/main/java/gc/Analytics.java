package gc;

import app.tracking.TrackingReporter;

/**
 * The pages' event tracking under the names they use (instance, INSTANCE, tracker): clicks, and
 * elements shown, go to the app's tracking reporter.
 */
public final class Analytics {
    public static final Analytics instance = new Analytics();
    public static final Analytics INSTANCE = instance;
    public static final Analytics tracker = instance;

    private Analytics() {
    }

    public void trackClick(String eventName, String eventLabel) {
        TrackingReporter.INSTANCE.trackClick(eventName, eventLabel);
    }

    public void trackExposure(String eventName, String eventLabel) {
        TrackingReporter.INSTANCE.trackShow(eventName, eventLabel);
    }

    /**
     * A key point of a flow (e.g. the payment result shown), as the reporter's point event: its
     * category and label, and a value (null: the time it was reached).
     */
    public void logEvent(int eventCategory, String eventLabel, String eventAction, String eventValue) {
        TrackingReporter.INSTANCE.report("point", eventLabel + ":" + eventCategory, eventAction,
                eventValue != null ? eventValue : String.valueOf(System.currentTimeMillis()));
    }

    /** An element shown (or animated into view) on the page. */
    public void track(String eventName, String eventLabel) {
        TrackingReporter.INSTANCE.trackShow(eventName, eventLabel);
    }
}
