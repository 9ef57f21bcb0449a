package loginstate

/**
 * What the login screens share while one login runs: the page that asked for it and the order it
 * serves (read again once the login ends), the e-mail form's last entries, and the step host.
 */
class LoginCache private constructor() {

    @JvmField
    var sourcePage: Int = 0

    @JvmField
    var orderId: String? = null

    @JvmField
    var userName: String? = ""

    @JvmField
    var showPassword: Boolean = false

    companion object {
        private val cache = LoginCache()

        /** The screen that shows the login steps; cleared when it is destroyed. */
        @JvmField
        var callback: LoginStepCallback? = null

        @JvmStatic
        fun getInstance(): LoginCache = cache

        @JvmStatic
        fun instance(): LoginCache = cache
    }
}
