package homeobservers

import android.view.View
import androidx.lifecycle.Observer
import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.databinding.HomeActivityBinding
import com.renvovia.home.view.HomeActivity

/**
 * The old home shell's hot point, by [kind]. Kind 1: the me tab's red point shows while the user
 * has points (pointNum above 0) and hides otherwise.
 */
class HotPointDataObserver(private val activity: HomeActivity, private val kind: Int) :
    Observer<HotPointResponseBody?> {

    override fun onChanged(value: HotPointResponseBody?) {
        when (kind) {
            1 -> {
                val redPoint = (activity.binding as HomeActivityBinding).includeNavigationBottom.tvRedPoint
                redPoint.visibility = if ((value?.pointNum ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
