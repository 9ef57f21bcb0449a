// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): the installed
// packages of one app category, counted as system packages and other (data) packages; made for
// the first package seen, which it counts.
package com.forter.mobile.fortersdk;

public final class n1_2 {
    public int systemCount;
    public int dataCount;

    public n1_2(boolean isSystem) {
        if (isSystem) {
            systemCount = 1;
        } else {
            dataCount = 1;
        }
    }
}
