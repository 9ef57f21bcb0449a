package com.google.android.gms.internal.firebase_auth_api

import java.util.regex.Pattern

/**
 * The app's input pattern checks that its shrinker gathered under this name. Empty or null input
 * never matches.
 */
object InputPatterns {

    private const val EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
    private const val MOBILE = "^[9|8|7|6][0-9]\\d{8}$"
    private const val COLOR = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$"
    private const val DIGITS = "^\\d+$"

    /** True when the whole input matches the regular expression. */
    @JvmStatic
    fun matches(input: CharSequence?, regex: String): Boolean =
        !input.isNullOrEmpty() && Pattern.matches(regex, input)

    /** A colour that Color.parseColor accepts in #RRGGBB or #AARRGGBB form. */
    @JvmStatic
    fun isColor(color: String?): Boolean = matches(color, COLOR)

    /** A ten-digit mobile number starting with 6 to 9. */
    @JvmStatic
    fun isMobile(phone: CharSequence?): Boolean = matches(phone?.toString()?.trim(), MOBILE)

    /** An e-mail address. */
    @JvmStatic
    fun isEmail(email: String?): Boolean = matches(email, EMAIL)

    /** An e-mail address typed into a field. */
    @JvmStatic
    fun isTypedEmail(email: CharSequence?): Boolean = matches(email?.toString()?.trim(), EMAIL)

    /** Digits only, so Integer.parseInt can read it. */
    @JvmStatic
    fun isDigits(text: String?): Boolean = matches(text, DIGITS)
}
