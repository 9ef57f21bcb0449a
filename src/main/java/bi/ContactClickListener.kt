package bi

import android.view.View
import com.google.common.reflect.s_2

/**
 * Clicks by [kind]. Kind 5: the old me tab's coupons row opens the user's coupons page
 * (member/my-coupons, type 0, as the tab's sub-page 258).
 */
class ContactClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> s_2.navigateTo(view.context, String.format("/member/my-coupons?type=%s", 0))
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
