package app.callbacks

import com.renvovia.user.login.brand.activity.LoginBrandActivity

/**
 * A callback that the app's shrinker gathered under one name: [kind] and the type of [target]
 * pick what it runs. Kind 1 on the login page: the return detail opened after a login has started,
 * the login page goes back (its own onBackPressed, so its source-page rules apply).
 */
class CallbackRouter(private val target: Any?, private val kind: Int) : () -> Unit {

    override fun invoke() {
        if (target is LoginBrandActivity && kind == 1) {
            target.onBackPressed()
        }
    }
}
