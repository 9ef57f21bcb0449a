package app.lifecycle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.renvovia.loki.lopt.component.LokiDomComponent

/**
 * A Loki page root's children split by where they are drawn (RenderUtils.splitByPosition): above
 * the body, in the scrolling body, below it, and as popups over the page.
 */
data class DatabaseHelper(
    val header: List<LokiDomComponent>,
    val body: List<LokiDomComponent>,
    val footer: List<LokiDomComponent>,
    val floatComponents: List<LokiDomComponent>
) {
    companion object {
        /**
         * After the user refused permissions for good: opens this app's page in the system
         * settings, where they can be granted.
         */
        @JvmStatic
        fun handlePermissionsDenied(context: Context, permissions: List<String>) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
