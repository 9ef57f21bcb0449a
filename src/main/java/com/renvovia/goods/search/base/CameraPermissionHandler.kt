/*
 * Acts on the outcome of a camera permission request. A full grant launches the capture intent for
 * a result, and a permanent skip shows a permission dialog. Both paths use the activity given at
 * construction.
 */
package com.renvovia.goods.search.base

import android.content.Intent
import androidx.activity.ComponentActivity
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.widget.dialog.CenterDialogRequestPermissions
import app.env.EnvManager
import flags.ResultFlags
import callbacks.NotificationListCallback
import java.io.File
import com.renvovia.goods.search.base.CameraPermissionDeniedAction as OpenCameraDeniedAction
import com.renvovia.goods.search.base.CameraResultCallback as OpenCameraGrantedAction
import java.util.ArrayList

class CameraPermissionHandler(
    val activity: ComponentActivity,
    val intent: Intent,
    val photoFile: File,
    val resultCallBlock: (Any) -> Unit,
) : NotificationListCallback {

    /**
     * Never changes from false. It is passed to the granted action on each launch.
     */
    val autoSaveEnabled: Boolean = false

    override fun onResult(permissions: ArrayList<String>, allGranted: Boolean) {
        if (allGranted) {
            EnvManager.mainHandler.post {
                // Any exception from the flag write or the launch is caught and dropped, so a
                // failed start gives no result and no error.
                runCatching {
                    ResultFlags.isResultPending = false
                    AppTextHelpers.startForResult(activity, intent, OpenCameraGrantedAction(photoFile, autoSaveEnabled, activity, resultCallBlock))
                }
            }
        }
    }

    /**
     * When never is false, nothing happens.
     */
    override fun onSkipped(permissions: ArrayList<String>, never: Boolean) {
        if (never) {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView =
                CenterDialogRequestPermissions(activity, R.string.ubc_permission_forbid, OpenCameraDeniedAction(activity, permissions))
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

}
