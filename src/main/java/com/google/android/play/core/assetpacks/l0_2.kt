package com.google.android.play.core.assetpacks

import com.google.android.gms.internal.firebase_auth_api.bd_2

/**
 * The app's text checks and formats that its shrinker gathered under this name. The pattern
 * checks are the same ones as in bd_2.
 */
object l0_2 {

    /** A colour that Color.parseColor accepts. */
    @JvmStatic
    fun E(color: String?): Boolean = bd_2.g(color)

    /** True when the whole text matches the regular expression. */
    @JvmStatic
    fun H(text: CharSequence?, regex: String): Boolean = bd_2.j(text, regex)

    /** True when Integer.parseInt can read the text. */
    @JvmStatic
    fun J(text: String?): Boolean = text?.toIntOrNull() != null

    /** An account name with its phone prefix in front, as "(91) name"; no prefix gives the name alone. */
    @JvmStatic
    fun z(prefix: String?, name: String?): String =
        if (prefix.isNullOrEmpty()) name.orEmpty() else "($prefix) ${name.orEmpty()}"
}
