/*
 * Stores and reads nullable strings in the private launcher_config preferences file. Writes use
 * apply, so they are saved asynchronously, and a missing key reads as null.
 */
package app.launcher

import android.app.Application
import android.content.Context

class LauncherConfig(context: Application) {
    val context: Context = context
    val spName = "launcher_config"

    fun putString(key: String, value: String?) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getString(key: String): String? =
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, null)
}
