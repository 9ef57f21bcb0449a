package accountpopup

import android.widget.PopupWindow
import com.renvovia.user.R
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView

/** The account popup's drop-down list closed: its arrow points down again. */
class AccountDismissListener(private val popup: AccountLoggedPopupView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        popup.arrowImage?.setImageResource(R.drawable.arrow_down_black)
    }
}
