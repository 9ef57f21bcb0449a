/*
 * Builds an MD5 key for POST requests from the URL's scheme, host, fragment, password and path
 * segments plus the request headers, leaving out query parameters and body. Headers named in the
 * array set through setExcludeHeaders are left out of the key.
 */
package com.renvovia.prefetch

import com.renvovia.android.library.http.client.merge.HashExt
import com.renvovia.android.library.http.client.merge.md5
import okhttp3.Request

class NoParamPostHashExt : HashExt {
    private var excludeHeaders: Array<String>? = null
    private var excludeParams: Array<String>? = null

    override fun setExcludeHeaders(headers: Array<String>) {
        this.excludeHeaders = headers
    }

    override fun setExcludeParams(params: Array<String>) {
        this.excludeParams = params
    }

    override fun hash(req: Request): String? {
        // The comparison is case-sensitive, and a null result means no key is produced for this
        // request.
        if (!req.method.equals("POST")) return null
        val keyList = mutableListOf<String>()
        keyList.add(req.url.scheme)
        keyList.add(req.url.host)
        keyList.add(req.url.fragment ?: "")
        keyList.add(req.url.password)
        keyList.addAll(req.url.pathSegments)
        // Sorting by header name makes the key independent of header order, and because the sort
        // is stable, repeated names keep their relative order.
        req.headers.filter { pair -> excludeHeaders?.contains(pair.first) != true }
            .sortedBy { it.first }
            .forEach {
                keyList.add(it.first)
                keyList.add(it.second)
            }
        // Components are joined with the default ", " separator before hashing.
        return md5(keyList.joinToString())
    }
}
