/*
 * Builds a key so that equal preload requests map to one string. Scheme, host, fragment, password,
 * path segments, method and the vtoken and token headers are collected first. GET then adds its
 * sorted query names and values, skipping names passed to setExcludeParams. POST adds the body
 * text and OPTIONS adds the Origin header. The list is joined and MD5-hashed, and any other method
 * yields null, so it gets no key.
 */
package com.renvovia.common.preload

import androidx.annotation.Keep
import com.renvovia.android.library.http.client.merge.HashExt
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import okhttp3.Request
import okio.Buffer

@Keep
class PreloadRequestHashExt: HashExt {

    private var excludeParams: Array<out String>? = null

    /**
     * The digest is read as a positive number and printed in hex. padStart(32) pads with spaces,
     * not zeros, so a digest with a leading zero nibble gets a leading space.
     */
    private fun String.md5(): String {
        return BigInteger(
            1,
            MessageDigest.getInstance("MD5").digest(this.toByteArray())
        ).toString(16).padStart(32)
    }

    override fun hash(req: Request): String? {
        val segs =
            mutableListOf(
                req.url.scheme,
                req.url.host,
                req.url.fragment ?: "",
                req.url.password,
            )
        segs.addAll(req.url.pathSegments)
        segs.add(
            "method:${req.method}",
        )
        segs.add(
            req.header("vtoken").orEmpty(),
        )

        segs.add(
            req.header("token").orEmpty(),
        )
        return when (req.method) {
            "GET" -> {
                val names = req.url.queryParameterNames.filter { name ->
                    excludeParams?.contains(name) != true
                }
                // Sorted by full name, so parameter order in the URL does not change the key.
                names.sorted().forEach { name ->
                    segs.add(name)
                    // Every value of a repeated parameter enters the key.
                    req.url.queryParameterValues(name).forEach { value ->
                        value?.let {
                            segs.add(it)
                        }
                    }
                }
                // joinToString uses ", " as the separator, so segments are comma-separated before
                // hashing.
                segs.joinToString().md5()
            }
            "POST" -> {
                req.body?.let {
                    // The body is written into a buffer to read its text. A one-shot body could be
                    // consumed only once, so it is rejected with an exception instead.
                    if (it.isOneShot()) {
                        throw IllegalStateException("cannot using one shot request body")
                    }
                    val hash = with(Buffer()) {
                        it.writeTo(this)
                        // Uses the charset from the content type when one is declared, otherwise
                        // UTF-8.
                        readString(it.contentType()?.charset() ?: Charset.forName("utf-8"))
                    }
                    segs.add(hash)
                }
                segs.joinToString().md5()
            }
            "OPTIONS" -> {
                req.header("Origin")?.let { origin ->
                    segs.add("Origin:$origin")
                }
                return segs.joinToString().md5()
            }
            else -> null
        }
    }

    override fun setExcludeParams(params: Array<String>) {
        this.excludeParams = params
    }

    override fun setExcludeHeaders(headers: Array<String>) {

    }
}
