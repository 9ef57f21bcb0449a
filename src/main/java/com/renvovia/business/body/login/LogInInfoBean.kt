package com.renvovia.business.body.login

import java.io.Serializable

/**
 * The result of a completed login, handed from the login screens to whoever asked for it (also as
 * the intent extra "login_info_bean").
 */
class LogInInfoBean : Serializable {
    var token: String? = null
    var userId: String? = null
    var userIdMd5: String? = null
    var email: String? = null

    /** The account's names and phone number (the support chat's user card). */
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null

    /** True when this login created the account. */
    var isRegister: Boolean = false

    /** True when the user logged in through a third-party account. */
    var isThirdLoginIn: Boolean = false

    /** True when the account's e-mail address is verified. */
    var isAuthStatus: Boolean = false

    /** The login token under the name the older login screens read; the same value as [token]. */
    var userToken: String?
        get() = token
        set(value) {
            token = value
        }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
