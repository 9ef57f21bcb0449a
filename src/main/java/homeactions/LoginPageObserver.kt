package homeactions

import androidx.lifecycle.Observer
import com.renvovia.common.util.ActivityUtils
import com.xiaojinzi.component.impl.Router

/**
 * The old home shell's request to log in: the login page opens over the current page, told which
 * page asked (go_login_source_page).
 */
class LoginPageObserver : Observer<Int?> {

    override fun onChanged(value: Int?) {
        val activity = ActivityUtils.currentActivity() ?: return
        Router.with(activity).host("user").path("login")
            .putInt("go_login_source_page", value ?: -1)
            .forward()
    }
}
