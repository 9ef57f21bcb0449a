/*
 * Holds a constant zero flag; loading the class also constructs an EventBeans instance.
 */
package com.renvovia.android.library.bee;

import com.google.android.play.core.internal.EventBeans;

public abstract class BeeFlags {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new EventBeans(22, 0);
    }
}
