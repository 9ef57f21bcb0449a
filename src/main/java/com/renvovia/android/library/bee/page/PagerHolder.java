package com.renvovia.android.library.bee.page;

public abstract class PagerHolder {
    /**
     * Copies the reference once at class initialisation. Later changes to PagerUtils.defaultPager
     * are not seen here. currentPager starts null.
     */
    public static Pager defaultPager = PagerUtils.defaultPager;
    public static Pager currentPager;
}
