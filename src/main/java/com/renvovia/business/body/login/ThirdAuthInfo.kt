/*
 * Nullable sign-in client IDs and secrets for Facebook, Google and Apple.
 */
package com.renvovia.business.body.login

import java.io.Serializable

data class ThirdAuthInfo(
    val facebookClientId: String?,
    val facebookClientSecret: String?,
    val googleClientId: String?,
    val googleClientSecret: String?,
    val appleClientId: String?
) : Serializable {
    companion object {
        /**
         * Fixed ID, so Java serialization does not derive one from the class.
         */
        private const val serialVersionUID = -1L
    }
}
