// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): one named display of
// the device, its id and how many displays share the name (1 for the first one seen).
package com.forter.mobile.fortersdk;

public final class DisplayEntry {
    public int displayId;
    public int count = 1;

    public DisplayEntry(int displayId) {
        this.displayId = displayId;
    }
}
