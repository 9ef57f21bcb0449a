/*
 * Provides one shared root Pager and builds page paths of the form /host/path from a host and a
 * path.
 */
package com.renvovia.android.library.bee.page

import java.util.UUID

object PagerUtils {

    /**
     * This object holds a single instance, so its in-memory flags are shared by every caller that
     * uses it.
     */
    @JvmField
    val defaultPager = Pager(
        pageName = "/", createTime = System.currentTimeMillis(), pageSessionId = UUID.randomUUID().toString(), keyId = "default"
    )

    /**
     * One leading and one trailing slash are stripped from each part. Host "app/" with path
     * "/detail" gives "/app/detail", host "/" with an empty path gives "/", and two empty inputs
     * give an empty string.
     */
    fun buildPagePath(host: String, path: String): String {
        var h = host
        var p = path
        return if (h.isEmpty() && p.isEmpty()) {
            ""
        } else {
            if (p.startsWith("/")) p = p.substring(1)
            if (p.endsWith("/")) p = p.substring(0, p.length - 1)
            if (h.startsWith("/")) h = h.substring(1)
            if (h.endsWith("/")) h = h.substring(0, h.length - 1)
            if (p.isEmpty()) {
                "/$h"
            } else if (h.isEmpty()) {
                "/$p"
            } else {
                "/$h/$p"
            }
        }
    }

}
