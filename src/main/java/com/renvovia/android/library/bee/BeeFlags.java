package com.renvovia.android.library.bee;

import com.google.android.play.core.internal.l_2;

public abstract class BeeFlags {
    /**
     * Set once in the static block below and always 0.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new l_2(22, 0);
    }
}
