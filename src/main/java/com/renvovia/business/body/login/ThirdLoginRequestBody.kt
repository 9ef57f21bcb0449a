package com.renvovia.business.body.login

import java.io.Serializable

/**
 * A third-party sign-in the app received (type 10 Google, 20 Facebook): the account's id and ID
 * token and the profile it shared, sent to the server to log in or bind the account.
 */
class ThirdLoginRequestBody : Serializable {
    var type: Int = 0
    var id: String? = null
    var idToken: String? = null
    var email: String? = null
    var phone: String? = null
    var name: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var picture: String? = null
    var hd: String? = null
    var locale: String? = null
    var pid: String? = null

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
