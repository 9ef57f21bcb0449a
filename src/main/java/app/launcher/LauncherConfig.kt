package app.launcher

import android.app.Application
import android.content.Context

class LauncherConfig(context: Application) {
    /**
     * Typed from an Application, so holding it does not keep an Activity alive.
     */
    val context: Context = context
    val spName = "launcher_config"
}
