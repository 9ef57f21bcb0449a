package bi

import android.view.View
import com.renvovia.user.main.view.UserMainFragment
import com.xiaojinzi.component.impl.Router

/**
 * Clicks by [kind]. Kind 5: the old me tab's "verify your e-mail" row opens the page that sends the
 * verification mail to the user's address.
 */
class PolicyClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val fragment = owner as UserMainFragment
                Router.with(fragment).host("user").path("verify_send_activity")
                    .putString("email_name", fragment.userInfo?.email)
                    .forward()
            }
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
