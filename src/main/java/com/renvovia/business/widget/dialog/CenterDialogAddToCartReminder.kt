/*
 * Shows a centered popup built from the order-details reminder layout. Its close and go-to-bag
 * buttons each get an AddToCartReminderClickListener, tagged 0 and 1, so either click ends by
 * dismissing the popup.
 */
package com.renvovia.business.widget.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.R

class CenterDialogAddToCartReminder protected constructor(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.order_details_center_dialog_add_to_cart_reminder

    override fun onCreate() {
        val closeView = findViewById<Button>(R.id.btn_close)
        val goToBagView = findViewById<Button>(R.id.btn_go_to_bag)
        closeView.setOnClickListener(AddToCartReminderClickListener(this,0))

        goToBagView.setOnClickListener(AddToCartReminderClickListener(this,1))
    }

}
