package account

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.login.brand.type.LoginBindType

/**
 * The recent accounts of [popup]'s drop-down list: one row per account, its name as the popup's
 * anchor shows it (a phone account with its prefix), and the row picked last as the selection.
 */
class AccountAdapter(
    val popup: AccountLoggedPopupView,
    private val accounts: List<GetRecentLoginListResponseBody>,
    private val context: Context,
) : BaseAdapter() {

    private var selectItem: Int = AccountLoggedPopupView.DEFAULT_VALUE

    /** The index in the popup's accounts of the row picked last (DEFAULT_VALUE before any pick). */
    fun getSelectItem(): Int = selectItem

    fun setSelectItem(position: Int) {
        selectItem = position
        notifyDataSetChanged()
    }

    override fun getCount(): Int = accounts.size

    override fun getItem(position: Int): GetRecentLoginListResponseBody = accounts[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView ?: TextView(context)
        val account = accounts[position]
        val prefix = if (account.type == LoginBindType.PHONE.value) account.phonePrefix else ""
        val name = if (account.userName.isNullOrEmpty()) account.nickName else account.userName
        view.text = AppTextHelpers.accountName(prefix, name)
        view.isSelected = position == selectItem
        return view
    }
}
