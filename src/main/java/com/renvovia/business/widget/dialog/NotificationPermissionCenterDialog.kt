/*
 * A centered popup asking the user to enable notifications. The turn-on button opens the app's
 * notification settings using its uid and package name, logs a tracking click and dismisses. The
 * close button only dismisses. Both buttons route through onClick, and onCreate wires them.
 */
package com.renvovia.business.widget.dialog

import util.DensityUtils
import app.util.openNotificationSettings

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton

import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.R
import app.tracking.TrackingReporter

class NotificationPermissionCenterDialog(context: Context) : CenterPopupView(context), View.OnClickListener {

    private val context: Context = context

    companion object{
        const val DEFAULT_STATE = 0
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_turn_on -> {
                // The uid and package name come from the constructor's Context, so they identify
                // this app.
                openNotificationSettings(context, context.applicationInfo.uid, context.packageName)
                TrackingReporter.trackClick("HOME:dialog:notification", "button:NOTIFICATION TURN ON")
                // The empty callback means nothing runs after the popup finishes dismissing.
                dismissWith {
                }
            }

            R.id.ib_close -> {
                dismissWith {
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_notification_permission
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.getDialogMaxWidth()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_turn_on).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_close).setOnClickListener(this)
    }
}
