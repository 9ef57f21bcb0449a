/*
 * Holds one shared SiteConfig, created empty at class load; its maps hold data only after
 * loadSites runs.
 */
package com.renvovia.android.site;

public abstract class SiteConfigHolder {
    public static final SiteConfig instance = new SiteConfig();
}
