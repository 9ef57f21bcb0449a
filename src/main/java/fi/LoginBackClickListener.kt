package fi

import android.content.Intent
import com.renvovia.user.invite.InviteMainActivity
import android.view.View
import com.google.common.reflect.s_2

/**
 * Clicks by [kind]. Kind 7: the old me tab's login area (shown while nobody is logged in) opens the
 * login page. Kind 1: the invite introduction's second picture opens the invite page.
 */
class LoginBackClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> s_2.navigateTo(view.context, "/login")
            1 -> view.context.startActivity(Intent(view.context, InviteMainActivity::class.java))
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
