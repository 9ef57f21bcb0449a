/*
 * Centered popup built from the delete-account-applied layout; once onCreate runs, its OK button
 * is wired to FooterClickListener with this dialog.
 */
package com.renvovia.user.main.dialog

import android.content.Context
import android.widget.Button
import bi.FooterClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.user.R
import od.BannerImageLoader

class DeleteAccountAppliedCenterDialog(context: Context, val confirmListener: BannerImageLoader) : CenterPopupView(context) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getImplLayoutId(): Int = R.layout.layout_delete_account_applied_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btnOk).setOnClickListener(FooterClickListener(this, 4))
    }
}
