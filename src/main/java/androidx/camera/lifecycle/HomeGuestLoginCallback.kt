package androidx.camera.lifecycle

import callback.ActionCallback
import chat.ChatConfigManager
import com.renvovia.home.view.HomeActivity
import loginstore.LoginStore

/**
 * A callback of the old home shell that the app's shrinker gathered under this name, by [kind].
 * Kind 12 (the visitor login of a start without a customer id succeeded): the tracking user
 * becomes the new customer id and the shell goes on to its first tab and the push token.
 */
class HomeGuestLoginCallback(private val owner: Any, private val kind: Int) : ActionCallback {

    override fun onAction() {
        when (kind) {
            12 -> {
                ChatConfigManager.instance.setUserIds("", LoginStore.getUserNo())
                (owner as HomeActivity).registerPushToken()
            }
        }
    }
}
