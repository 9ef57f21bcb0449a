// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// argument checks.
package com.xiaojinzi.component.support;

public final class Utils {

    private Utils() {
    }

    public static <T> T checkNullPointer(T value) {
        if (value == null) {
            throw new NullPointerException("parameter must not be null");
        }
        return value;
    }
}
