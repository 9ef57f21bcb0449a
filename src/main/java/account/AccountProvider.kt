package account

import com.renvovia.business.body.login.ThirdLoginRequestBody

/**
 * State of the login flow in progress, shared by the login, account-linking and fill-in screens:
 * the third-party sign-in being completed, where the login was started from and for which order.
 * One instance lives for the process; the login page resets it when it opens afresh.
 */
class AccountProvider private constructor() {

    /** The third-party sign-in (Google, Facebook) that the flow is completing, if any. */
    var thirdLoginRequestBody: ThirdLoginRequestBody? = null

    /** When set, the next login page keeps this state instead of resetting it (once). */
    var keepState: Boolean = false

    /** The go_login_source_page code the login page was opened with. */
    var loginSourcePage: Int = 2

    /** The order the login was started for (checkout), if any. */
    var orderId: String? = null

    /** The user declined to fill in the missing contact after a third-party sign-in. */
    var rejectedFixInfo: Boolean = false

    /** The user asked to link one of the accounts related to the sign-in. */
    var requestedRelated: Boolean = false

    fun reset() {
        thirdLoginRequestBody = null
        loginSourcePage = 2
        orderId = null
        rejectedFixInfo = false
        requestedRelated = false
    }

    companion object {
        private val INSTANCE = AccountProvider()

        @JvmStatic
        fun getInstance(): AccountProvider = INSTANCE
    }
}
