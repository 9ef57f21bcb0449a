/*
 * Shows a centered popup for picking one of the recently used accounts. The anchor row displays
 * the first entry of accountArray, and tapping it opens the list through ClickDispatcher. The
 * confirm button forwards the adapter's chosen index to mOnAccountItemClick. mAdapter and
 * mOnAccountItemClick are read only when confirm is tapped, so they can be assigned after
 * construction, but both must be set by then for confirm to act.
 */
package com.renvovia.user.login.brand.pop

import account.AccountAdapter
import account.AccountSwitchListener
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.click.ClickDispatcher
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.user.R
import com.renvovia.user.login.brand.type.LoginBindType

/**
 * 账号登录弹窗
 */
class AccountLoggedPopupView(
    context: Context,
    pager: Pager,
    @JvmField val accountArray: List<GetRecentLoginListResponseBody>,
) : CenterPopupView(context) {

    @JvmField
    var anchorText: TextView? = null
    @JvmField
    var arrowImage: ImageView? = null
    /**
     * Receives the adapter index chosen when confirm is tapped. With no listener set, confirm has
     * no effect.
     */
    var mOnAccountItemClick: AccountSwitchListener? = null
    var mSelectItem: Int = DEFAULT_VALUE
    var mAdapter: AccountAdapter? = null
    var mPager: Pager = pager

    override fun onCreate() {
        val arrowImage = findViewById<ImageView>(R.id.iv_arrow)
        this.arrowImage = arrowImage
        // Confirm is ignored when there is no adapter or the selection equals DEFAULT_VALUE, so
        // index 0 is never forwarded.
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            val adapterOtherSelect = mAdapter;
            val selectItem = adapterOtherSelect?.getSelectItem();
            if (selectItem == null || selectItem == DEFAULT_VALUE) {
                return@setOnClickListener
            }
            mOnAccountItemClick?.onAccountSwitch(selectItem);

        }
        val anchorLayout: RelativeLayout = findViewById(R.id.rl_anchor)
        anchorText = findViewById(R.id.tv_anchor);
        anchorText?.let{ tv ->
            val dataItem = accountArray[DEFAULT_VALUE];
            // Only PHONE accounts get their phonePrefix, and any other type gets an empty prefix.
            // The shown name is userName unless that is null or empty, in which case nickName is
            // used.
            val prefix = if (dataItem.type == LoginBindType.PHONE.value) dataItem.phonePrefix
            else ""
            val target = if (dataItem != null && dataItem.userName.isNullOrEmpty().not())
                dataItem.userName
            else
                dataItem.nickName

            tv.text = AppTextHelpers.accountName(prefix, target)
        }

        // The anchor opens the drop-down list of the recent accounts below it.
        anchorLayout.setOnClickListener(ClickDispatcher(10, this, anchorLayout))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_accpunts_logged_view
    }

    companion object {
        /**
         * Serves both as the index of the anchor account and as the "nothing selected" value
         * checked on confirm.
         */
        const val DEFAULT_VALUE = 0
    }
}
