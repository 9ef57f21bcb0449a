/*
 * Site constants computed once, when the class loads, from EnvManager: the site name, a mail
 * address built from it, and a package name picked by the site check. If siteName is null,
 * siteNameText is the text null.
 */
package com.renvovia.business.util;

import app.env.EnvManager;

public abstract class SiteConstants {


    public static final String siteName = EnvManager.INSTANCE.getSite().getSiteName();
    public static final String siteEmail = siteName + "@mail.example";
    public static final String packageName = EnvManager.INSTANCE.isSavanaSite() ? "com.savana.in" : "com.renvovia";
    public static final String siteNameText = String.valueOf(siteName);
}
