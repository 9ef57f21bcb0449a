package callbacks

import callback.ActionCallback
import chat.ChatConfigManager
import loginstore.LoginStore

/**
 * The old home shell's answer to a visitor login, by [kind]. Kind 10 (after a logout, for either
 * outcome): the tracking user becomes the visitor's customer id (LoginStore's user number, empty
 * when the login failed), with no token.
 */
class CustomerIdCallback(private val kind: Int) : ActionCallback {

    override fun onAction() {
        when (kind) {
            10 -> ChatConfigManager.instance.setUserIds("", LoginStore.getUserNo())
        }
    }
}
