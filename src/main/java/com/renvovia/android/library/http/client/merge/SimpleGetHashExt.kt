/*
 * Builds a merge key for GET requests from URL parts, sorted headers and sorted query parameters,
 * skipping excluded names, and hashes it with md5.
 */
package com.renvovia.android.library.http.client.merge

import okhttp3.Request

/**
 * 使用Get的方式来合并请求
 */
internal class SimpleGetHashExt : HashExt {

    private var excludeHeaders: Array<String>? = null
    private var excludeParams: Array<String>? = null

    override fun hash(req: Request): String? {
        // Non-GET requests return null, which makes MergeInterceptor proceed without merging.
        return if (req.method == "GET") {
            val keys = mutableListOf<String>()
                .apply {
                    add(req.url.scheme)
                    add(req.url.host)
                    add(req.url.port.toString())
                    add(req.url.fragment ?: "")
                    add(req.url.password)
                    addAll(req.url.pathSegments)
                    req.headers
                        .filter {
                            // Exclusion is exact, case-sensitive name equality. A null array
                            // excludes nothing.
                            excludeHeaders == null || !(excludeHeaders?.contains(it.first)
                                ?: false)
                        }
                        .sortedBy { it.first }
                        .forEach {
                            add(it.first)
                            add(it.second)
                        }
                    req.url.queryParameterNames
                        .filter { excludeParams == null || !(excludeParams?.contains(it) ?: false) }
                        .sortedBy { it }
                        .forEach {
                            add(it)
                            // queryParameter yields only the first value of a repeated parameter,
                            // so later values do not affect the key.
                            req.url.queryParameter(it)?.also { v -> add(v) }
                        }
                }

            // Parts are joined with ", " before hashing.
            md5(keys.joinToString())
        } else null
    }

    override fun setExcludeHeaders(headers: Array<String>) {
        this.excludeHeaders = headers
    }

    override fun setExcludeParams(params: Array<String>) {
        this.excludeParams = params
    }
}
