package com.facebook.appevents.cloudbridge

/**
 * Process-wide holder of the site list: [c] is the JSON document with the "sites" array that the
 * application sets at start and SiteConfig.loadSites reads.
 */
object d_2 {
    @JvmField
    var c: String = ""
}
