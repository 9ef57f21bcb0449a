// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): it keeps the reported actions and screens in memory (the latest 200)
// and sends nothing.
package com.forter.mobile.fortersdk;

import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

import java.util.ArrayDeque;

public final class ForterSDK {

    private static final int KEPT = 200;
    private static final ForterSDK INSTANCE = new ForterSDK();

    private final ArrayDeque<String> events = new ArrayDeque<>();

    private ForterSDK() {
    }

    public static ForterSDK getInstance() {
        return INSTANCE;
    }

    public void trackAction(TrackType type) {
        record(type.name());
    }

    public void trackAction(TrackType type, String value) {
        record(type.name() + " " + value);
    }

    /** The device id the SDK was set up with: the app sets up none, so there is none (null). */
    public String getDeviceUID() {
        return null;
    }

    public void trackNavigation(NavigationType type, String screenName) {
        record(type.name() + " " + screenName);
    }

    synchronized void record(String event) {
        if (events.size() == KEPT) {
            events.removeFirst();
        }
        events.addLast(System.currentTimeMillis() + " " + event);
    }
}
