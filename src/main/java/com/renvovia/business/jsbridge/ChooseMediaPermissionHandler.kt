/*
 * Continues a page's choose-media call after a permission request. The result path launches the
 * intent for a result and hands the later answer to ChooseMediaResultAction. A skipped request
 * either shows a dialog built with the forbid text and ChooseMediaDeniedAction, or answers
 * failure.
 */
package com.renvovia.business.jsbridge

import android.content.Intent
import app.jsbridge.Evaluator
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.lxj.xpopup.core.PopupInfo
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.widget.dialog.CenterDialogRequestPermissions
import callbacks.NotificationListCallback

class ChooseMediaPermissionHandler(
    private val vessel: CommonVesselInterface,
    private val intent: Intent,
    private val callback: Evaluator
) : NotificationListCallback {

    override fun onResult(permissions: ArrayList<String>, isAllGranted: Boolean) {
        // A failed launch answers Result(false) right away, and a successful one leaves the answer
        // to ChooseMediaResultAction.
        vessel.run {
            callback.run {
                val launched = kotlin.runCatching {
                    // With no host activity, or when the launch fails, nothing is launched and the
                    // page gets a failure answer.
                    val activity = host?.hostActivity ?: return@runCatching false
                    AppTextHelpers.startForResult(activity, intent, ChooseMediaResultAction(callback, vessel))
                    true
                }.getOrDefault(false)
                if (!launched) {
                    callback.respond(CommonVesselInterface.Result(false).toString())
                }
            }
        }
    }

    override fun onSkipped(permissions: ArrayList<String>, isAlwaysDenied: Boolean) {
        // A permanent denial shows the dialog and sends no answer here; ChooseMediaDeniedAction
        // receives the denied permissions.
        if (isAlwaysDenied) {
            CenterDialogRequestPermissions(
                vessel.run { context },
                R.string.ubc_permission_forbid,
                ChooseMediaDeniedAction(vessel, permissions)
            ).apply {
                popupInfo = PopupInfo()
            }.show()
        } else {
            // A skip that is not permanent answers failure at once.
            val result = callback.run {
                CommonVesselInterface.Result(false).toString()
            }
            callback.respond(result)
        }
    }
}
