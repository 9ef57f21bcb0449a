package util

import com.renvovia.common.util.EncryptUtils

/**
 * The cross-app sign-in's token handling: a login token handed to the server or a sibling app
 * travels encrypted the way LoginStore.createToken makes it.
 */
object LoginBrandToolsKtxt {

    /** "token#####epoch millis", RSA-encrypted with key 3; empty when the token is. */
    @JvmStatic
    fun encrypt(token: String): String =
        if (token.isEmpty()) "" else EncryptUtils.encrypt(3, "$token#####${System.currentTimeMillis()}") ?: ""

    /** A token read back from a link: query decoding turned its Base64 '+' into spaces. */
    @JvmStatic
    fun decode(token: String): String = token.replace(' ', '+')
}
