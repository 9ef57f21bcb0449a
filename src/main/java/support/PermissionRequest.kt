/*
 * A permission request built in steps: with() wraps an activity, permission() collects names, and
 * request() finds the ones not yet held. It then registers a one-off result launcher under a fresh
 * key and launches it for those names. The result is split into granted and denied lists for the
 * callback. The activity must be a ComponentActivity, or the cast in request() throws.
 */
package support

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callbacks.NotificationListCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions from an open activity. Permissions already held are answered at
 * once; the others are asked of the user through the activity's result registry.
 */
class PermissionRequest private constructor(private val activity: Activity) {

    private val permissions = ArrayList<String>()

    fun permission(vararg names: String): PermissionRequest {
        permissions.addAll(names)
        return this
    }

    /** The granted permissions go to onResult, the refused ones to onSkipped. */
    fun request(callback: NotificationListCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onResult(ArrayList(permissions), true)
            return
        }
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "permission_request_" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            launcher?.unregister()
            // Only the asked names can be denied, and names already held count as granted. For
            // example, asking for A and B with A held and B refused reports [A] to onResult with
            // false and [B] to onSkipped.
            val denied = ArrayList(missing.filter { result[it] != true })
            val granted = ArrayList(permissions.filter { it !in denied })
            if (granted.isNotEmpty()) {
                callback.onResult(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                callback.onSkipped(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        /**
         * Shared by all instances so each request registers under a distinct key.
         */
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(activity: Activity): PermissionRequest = PermissionRequest(activity)
    }
}
