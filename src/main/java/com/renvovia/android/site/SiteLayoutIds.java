/*
 * Name-to-layout-id map read by getLayoutId, created empty here.
 */
package com.renvovia.android.site;

import java.util.HashMap;

public abstract class SiteLayoutIds {
    public static final HashMap layoutIds = new HashMap(0);
}
