package homeactions

import com.renvovia.home.view.HomeActivity
import com.xiaojinzi.component.impl.Router

/**
 * Opens the login page over the old home shell's me tab (source page 10), passing on the page the
 * login was asked for ([loginSourcePage], -1 when none was given).
 */
class LoginRedirectRunnable(private val activity: HomeActivity, private val loginSourcePage: Int) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        Router.with(activity).host("user").path("login")
            .putInt("go_login_source_page", loginSourcePage)
            .forward()
    }
}
