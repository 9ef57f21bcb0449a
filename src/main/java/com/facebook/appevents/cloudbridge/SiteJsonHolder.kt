package com.facebook.appevents.cloudbridge

/**
 * The app's site-configuration holder that its shrinker gathered under this name: [siteJson] is the
 * build's site JSON ("sites": country, languages, domains, currency ...), which the build's
 * Application sets before anything reads it and SiteConfig.loadSites parses.
 */
object SiteJsonHolder {

    @JvmField
    var siteJson: String = ""
}
