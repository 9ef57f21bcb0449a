package fi

import android.view.View
import com.google.common.reflect.s_2

/**
 * Clicks by [kind]. Kind 7: the old me tab's login area (shown while nobody is logged in) opens the
 * login page.
 */
class LoginBackClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> s_2.navigateTo(view.context, "/login")
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
