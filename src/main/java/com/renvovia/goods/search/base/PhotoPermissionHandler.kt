/*
 * Acts on the outcome of a photo permission request. A full grant posts launchForResult to the
 * main handler, which clears the pending-result flag and starts the intent for a result. The
 * granted action it passes holds the activity and the caller's block. A permanent skip shows a
 * centered dialog whose denied action gets the activity and the permission list.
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
import java.util.ArrayList
import com.renvovia.goods.search.base.PhotoPermissionDeniedAction as OpenPhotoDeniedAction
import com.renvovia.goods.search.base.PhotoResultCallback as OpenPhotoGrantedAction

class PhotoPermissionHandler(
    val activity: ComponentActivity,
    val intent: Intent,
    val resultCallBlock: (Any) -> Unit,
) : NotificationListCallback {

    override fun onResult(permissions: ArrayList<String>, allGranted: Boolean) {
        // A partial grant does nothing here.
        if (allGranted) {
            EnvManager.mainHandler.post {
                launchForResult(this, activity, intent, resultCallBlock)
            }
        }
    }

    override fun onSkipped(permissions: ArrayList<String>, never: Boolean) {
        // Only a permanent skip shows the dialog. An ordinary skip is ignored.
        if (never) {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView =
                CenterDialogRequestPermissions(activity, R.string.ubc_permission_forbid, OpenPhotoDeniedAction(activity, permissions))
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

    companion object {
        /** Opens the picker for the granted request. */
        @JvmStatic
        fun launchForResult(handler: PhotoPermissionHandler, activity: ComponentActivity, intent: Intent, resultCallBlock: (Any) -> Unit) {
            // Exceptions from the flag write or the launch are swallowed, so the caller sees no
            // result and no error.
            runCatching {
                ResultFlags.isResultPending = false
                AppTextHelpers.startForResult(activity, intent, OpenPhotoGrantedAction(activity, resultCallBlock))
            }
        }
    }
}
