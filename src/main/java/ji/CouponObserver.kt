package ji

import androidx.lifecycle.Observer
import com.renvovia.user.main.view.UserMainFragment
import loginstore.LoginStore

/** Observers by [kind]. Kind 4: the old me tab's coupons row shows the user's number of coupons. */
class CouponObserver(private val owner: Any, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        when (kind) {
            4 -> {
                if (!LoginStore.isLogin()) return
                (owner as UserMainFragment).binding.tvCouponNum.text = value
            }
            else -> throw IllegalStateException("no observer of kind $kind")
        }
    }
}
