package com.renvovia.business.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.util.openNotificationSettings
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.R

/**
 * The old home's prompt to turn notifications on, shown while they are off: turning them on opens
 * the system's notification settings. Either answer counts one more prompt under
 * push_status_checked_times (the home asks no more once it reaches 3).
 */
class PushNotificationDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_center_notification_permission)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<View>(R.id.btn_turn_on).setOnClickListener {
            openNotificationSettings(context, context.applicationInfo.uid, context.packageName)
            countAnswer()
        }
        findViewById<View>(R.id.ib_close).setOnClickListener { countAnswer() }
    }

    private fun countAnswer() {
        val checkedTimes = SpUtil.getLong(AppContextProvider.getAppContext(), "push_status_checked_times")
        SpUtil.putNumber(AppContextProvider.getAppContext(), "push_status_checked_times", checkedTimes + 1)
        dismiss()
    }
}
