// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): the activity
// lifecycle states that its lifecycle tracker is told about.
package com.forter.mobile.fortersdk;

public enum w_2 {
    ON_CREATED,
    ON_STARTED,
    ON_RESUMED,
    ON_PAUSED,
    ON_STOPPED,
    ON_SAVE_INSTANCE_STATE,
    ON_DESTROYED
}
