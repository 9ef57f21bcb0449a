package androidx.camera.core

import android.content.Intent
import com.renvovia.home.view.HomeActivity

/**
 * A step of the old home shell that the app's shrinker gathered under this name, posted after a
 * tab switch, by [kind]. Kind 4 (back home after a login, source page 2): the me tab reloads its
 * data for the user now logged in.
 */
class HomeMeTabReloadStep(private val kind: Int, private val owner: Any, private val intent: Intent) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val activity = owner as HomeActivity
                val fragment = activity.userMainFragment ?: return
                activity.fragmentRedirector?.updateFragmentData(fragment)
            }
        }
    }
}
