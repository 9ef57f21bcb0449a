package ji

import android.view.View
import androidx.lifecycle.Observer
import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.user.main.view.UserMainFragment
import loginstore.LoginStore

/** Observers by [kind]. Kind 3: the old me tab's points row shows the user's points once they arrive. */
class PointsObserver(private val owner: Any, private val kind: Int) : Observer<HotPointResponseBody?> {
    override fun onChanged(value: HotPointResponseBody?) {
        when (kind) {
            3 -> {
                val binding = (owner as UserMainFragment).binding
                if (value == null || !LoginStore.isLogin()) return
                binding.llPoints.visibility = View.VISIBLE
                binding.tvPointsNum.text = value.pointNum.toString()
            }
            else -> throw IllegalStateException("no observer of kind $kind")
        }
    }
}
