// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): its tracking entry,
// reached through the instance a_2; a navigation is kept as ForterSDK.trackNavigation keeps it.
package com.forter.mobile.fortersdk;

import com.forter.mobile.fortersdk.models.NavigationType;

public final class a {

    public static final a a_2 = new a();

    private a() {
    }

    public void d(NavigationType type, String screenName, String source) {
        ForterSDK.getInstance().trackNavigation(type, screenName);
    }
}
