/*
 * Builds a content hash for POST requests only. It uses scheme, host, fragment, password, path
 * segments, the headers that are not excluded (sorted by name) and the body text. These are joined
 * and md5-hashed, and other methods get null. The two setters only store exclusion arrays. Header
 * names are matched exactly against excludeHeaders.
 */
package com.renvovia.prefetch

import com.renvovia.android.library.http.client.merge.HashExt
import com.renvovia.android.library.http.client.merge.md5
import java.io.IOException
import java.nio.charset.Charset
import okio.Buffer

/**
 * @class BodyPostHashExt
 * @fuction 接口内容hash扩展工具
 */
class BodyPostHashExt : HashExt {
    private var excludeParams: Array<String>? = null
    private var excludeHeaders: Array<String>? = null
    @Throws(IOException::class)
    override fun hash(req: okhttp3.Request): String? {
        // Returning null gives GET and other methods no hash at all.
        if ("POST".equals(req.method)) {
            val parts = mutableListOf(
                req.url.scheme,
                req.url.host,
                req.url.fragment.orEmpty(),
                req.url.password
            ).apply { addAll(req.url.pathSegments) } as MutableList<String?>
            //解析请求头
            req.headers.filter { excludeHeaders == null || !excludeHeaders!!.contains(it.first) }
                .sortedBy { it.first }
                .forEach { (first, second) ->
                    parts.add(first)
                    parts.add(second)
                }
            val body = req.body
            //解析请求体
            body?.let {
                // A one-shot body can only be written once, and reading it here would consume it,
                // so such requests are rejected.
                if (it.isOneShot()) {
                    throw IllegalStateException("cannot using one shot request body")
                }
                val buffer = Buffer()
                it.writeTo(buffer)
                // Falls back to UTF-8 when the content type is absent or names no charset.
                val charset = it.contentType()?.charset() ?: Charset.forName("utf-8")
                parts.add(buffer.readString(charset))
            }
            // joinToString separates the parts with ", ", and a null password appears as the text
            // "null".
            return md5(parts.joinToString())

        }
        return null
    }

    override fun setExcludeParams(params: Array<String>) {
        this.excludeParams = params
    }

    override fun setExcludeHeaders(headers: Array<String>) {
        this.excludeHeaders = headers
    }

}
