package accountpopup

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.login.brand.type.LoginBindType

/**
 * A row of the account popup's drop-down list was picked: it becomes the popup's selection (which
 * confirm switches to), the anchor shows its name as the popup's onCreate writes it, and the list
 * closes.
 */
class AccountItemClickListener(
    private val popup: AccountLoggedPopupView,
    private val window: ListPopupWindow,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        popup.mSelectItem = position
        popup.mAdapter?.setSelectItem(position)
        val account = popup.accountArray[position]
        val prefix = if (account.type == LoginBindType.PHONE.value) account.phonePrefix else ""
        val name = if (account.userName.isNullOrEmpty()) account.nickName else account.userName
        popup.anchorText?.text = AppTextHelpers.accountName(prefix, name)
        window.dismiss()
    }
}
