/*
 * Dismisses the add-to-cart reminder popup on click; action type 0 and every other value both just
 * dismiss it.
 */
package com.renvovia.business.widget.dialog

import android.view.View

class AddToCartReminderClickListener(private val reminder: CenterDialogAddToCartReminder, private val actionType: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(actionType){
                0 -> reminder.dismiss()
                else -> reminder.dismiss()
            }

        }

}
