package androidx.camera.core

import android.content.Intent
import com.renvovia.home.view.HomeActivity

/**
 * A step of the old home shell that the app's shrinker gathered under this name, posted after a
 * tab switch, by [kind]. Kind 7 (source page 11): the me tab opens the sub page the login was
 * asked for (the intent's go_login_source_page); a logged-out user stays on the tab.
 */
class HomeLoginRedirectStep(private val kind: Int, private val owner: Any, private val intent: Intent) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                val activity = owner as HomeActivity
                val fragment = activity.userMainFragment ?: return
                activity.fragmentRedirector?.redirectToSubPage(fragment, intent.getIntExtra("go_login_source_page", -1))
            }
        }
    }
}
