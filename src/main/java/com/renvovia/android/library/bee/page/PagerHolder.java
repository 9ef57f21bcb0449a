package com.renvovia.android.library.bee.page;

public abstract class PagerHolder {
    /**
     * Copies the reference once at class initialisation. Later changes to PagerUtils.defaultPager
     * are not seen here. currentPager starts null.
     */
    public static Pager defaultPager = PagerUtils.defaultPager;
    public static Pager currentPager;
    /** The launcher is no routed page: its events go under the default pager. */
    public static Pager SplashPager = PagerUtils.defaultPager;
}
