/*
 * Handles the notification dialog's buttons. Type 0 first opens the notification settings for this
 * app. Both types then add one to the stored count under push_status_checked_times and dismiss the
 * dialog.
 */
package com.renvovia.business.widget.dialog

import android.view.View
import app.util.openNotificationSettings
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil

class NotificationPermissionClickListener(
    private val dialog: CenterNotificationPermissionDialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The app's uid and package name are taken from the dialog's context.
                openNotificationSettings(
                    dialog.context, dialog.context.applicationInfo.uid,
                    dialog.context.packageName
                )
                // Reads the stored count and writes back one more; for example, 2 becomes 3. The
                // read and write are separate calls.
                val checkedTimes = SpUtil.getLong(
                    AppContextProvider.getAppContext(),
                    "push_status_checked_times"
                )
                SpUtil.putNumber(
                    AppContextProvider.getAppContext(),
                    "push_status_checked_times",
                    checkedTimes + 1
                )
                dialog.dismiss()
            }

            else -> {
                // Closing counts as a check too, so it increments the same key exactly as the open
                // path does.
                val checkedTimes = SpUtil.getLong(
                    AppContextProvider.getAppContext(),
                    "push_status_checked_times"
                )
                SpUtil.putNumber(
                    AppContextProvider.getAppContext(),
                    "push_status_checked_times",
                    checkedTimes + 1
                )
                dialog.dismiss()
            }
        }
    }
}
