/*
 * Continues a page's take-photo call after a permission request. When every permission is granted
 * it launches the intent for a result and hands the photo file, vessel and Evaluator to
 * TakePhotoResultAction, which gives the later answer. A skipped request shows a dialog with the
 * forbid text on permanent denial and otherwise answers failure.
 */
package com.renvovia.business.jsbridge

import android.content.Intent
import app.jsbridge.Evaluator
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.lxj.xpopup.core.PopupInfo
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.widget.dialog.CenterDialogRequestPermissions
import callbacks.NotificationListCallback
import java.io.File

class TakePhotoPermissionHandler(
    private val vessel: CommonVesselInterface,
    private val intent: Intent,
    private val photoFile: File,
    private val callback: Evaluator
) : NotificationListCallback {
    override fun onResult(permissions: ArrayList<String>, isAllGranted: Boolean) {

        // Only a full grant launches the intent.
        if (isAllGranted) {
            vessel.run {
                callback.run {
                    val launched = kotlin.runCatching {
                        // With no host activity, or when the launch fails, nothing is launched
                        // and the page gets a failure answer.
                        val activity = host?.hostActivity ?: return@runCatching false
                        AppTextHelpers.startForResult(activity, intent, TakePhotoResultAction(photoFile, vessel, callback))
                        true
                    }.getOrDefault(false)
                    if (!launched) {
                        callback.respond(CommonVesselInterface.Result(false).toString())
                    }
                }
            }
        }
    }

    override fun onSkipped(permissions: ArrayList<String>, isAlwaysDenied: Boolean) {
        // On permanent denial the dialog is shown and no answer is sent here;
        // TakePhotoDeniedAction receives the denied permissions.
        if (isAlwaysDenied) {
            CenterDialogRequestPermissions(
                vessel.run { context },
                R.string.ubc_permission_forbid,
                TakePhotoDeniedAction(vessel, permissions)
            ).apply {
                popupInfo = PopupInfo()
            }.show()
        } else {
            // Otherwise failure is answered at once.
            val result = callback.run{
                CommonVesselInterface.Result(false).toString()
            }
            callback.respond(result)
        }
    }
}
