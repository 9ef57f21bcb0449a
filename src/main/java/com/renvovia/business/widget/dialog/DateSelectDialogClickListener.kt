/*
 * Handles the date dialog's buttons: type 0 only dismisses, and any other type passes the dialog's
 * current selectedDate to its listener before dismissing.
 */
package com.renvovia.business.widget.dialog

import android.view.View

class DateSelectDialogClickListener(private val dialog: BottomDateSelectDialog,private val actionType: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionType){
            0 ->dialog.dismiss()
            else ->{
                dialog.onDateSelectListener?.invoke(dialog.selectedDate)
                dialog.dismiss()
            }
        }
    }
}
