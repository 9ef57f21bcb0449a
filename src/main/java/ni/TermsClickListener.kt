package ni

import android.view.View
import androidx.fragment.app.Fragment
import com.xiaojinzi.component.impl.Router

/**
 * Clicks by [kind]. Kind 6: the old me tab's wish-list row opens the wish list (as the brand me
 * tab's wish icon does).
 */
class TermsClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> Router.with(owner as Fragment).host("goods").path("add_wish_list_activity").forward()
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
