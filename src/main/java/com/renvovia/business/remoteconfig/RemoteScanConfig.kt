/*
 * Carries an enabled flag and an optional host allow list, and decides whether a URL's host is
 * permitted by that list.
 */
package com.renvovia.business.remoteconfig

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class RemoteScanConfig(
    val enabled: Boolean,
    // 允许的链接地址白名单
    val allowHostList: List<String>?
){
    fun isUrlAllowed(url: String): Boolean {
        if (allowHostList == null) {
            return true // 如果未设置白名单，默认允许所有域名
        }
        // A URL that fails to parse, or has no host, is rejected.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val host = uri.host ?: return false
        // An empty list rejects every URL, because any() on an empty list is false.
        return allowHostList.any { isHostMatch(host, it) }
    }

    private fun isHostMatch(host: String, allowed: String): Boolean {
        // Spaces and leading dots are stripped, so ".a.com" and "a.com" behave the same; a blank
        // entry matches nothing.
        val entry = allowed.trim().trimStart('.')
        if (entry.isEmpty()) {
            return false
        }
        // Accepts an exact match or any subdomain, ignoring case: the entry a.com accepts a.com
        // and x.a.com, but not xa.com.
        return host.equals(entry, ignoreCase = true) ||
            host.endsWith(".$entry", ignoreCase = true)
    }
}
