/*
 * Opens the intent that PermissionSettings.createIntent builds for the given permissions and
 * starts it for result with request code 1025. The activity is wrapped in an ActivityHolder. The
 * code is the same as CameraPermissionDeniedAction.
 */
package com.renvovia.goods.search.base

import androidx.activity.ComponentActivity
import com.google.android.play.core.appupdate.ActivityHolder
import launcher.ActivityLauncher
import permission.PermissionSettings

class PhotoPermissionDeniedAction(
    private val activity: ComponentActivity,
    private val permissions:List<String>
) : () -> Unit {
    override fun invoke() {
        val settingsIntent = PermissionSettings.createIntent(activity, permissions)
        settingsIntent.let {
            ActivityLauncher.startForResult(ActivityHolder(activity), it, 1025)
        }
    }
}
