/*
 * Defines how a request is reduced to a merge key, plus the MD5 helper that implementations use to
 * shorten that key.
 */
package com.renvovia.android.library.http.client.merge

import okhttp3.Request
import java.math.BigInteger
import java.security.MessageDigest

interface HashExt {

    fun hash(req: Request): String?

    fun setExcludeHeaders(headers: Array<String>)

    fun setExcludeParams(params: Array<String>)
}

fun md5(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    // Signum 1 keeps the number positive. Hex conversion drops leading zeros, which padStart
    // restores to a fixed 32 characters.
    return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
}
