package permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Where the user can grant permissions that they refused for good. */
object PermissionSettings {
    /** This app's page in the system settings, where [permissions] can be granted. */
    @JvmStatic
    fun createIntent(context: Context, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
