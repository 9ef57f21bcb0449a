package io.grpc.internal

import android.content.Context
import android.os.Environment
import android.util.Log
import com.renvovia.business.body.login.PhoneCountry
import java.io.File

/**
 * The app's disk cache location helper that its shrinker gathered under this name.
 */
object CacheDirAndLogHelpers {

    /** The app's package name; MainApplication sets it once the base context is attached. */
    @JvmField
    var appPackageName: String = ""

    /**
     * The folder for a named disk cache: under the external cache directory while external storage
     * is mounted, else under the internal one. The folder itself is not created here.
     */
    @JvmStatic
    fun diskCacheDir(context: Context, name: String): File {
        val external = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir
        } else {
            null
        }
        return File(external ?: context.cacheDir, name)
    }

    /** Logs in-app messaging's answer to whether app-foreground fetches are rate limited. */
    @JvmStatic
    fun log(rateLimited: Boolean) {
        Log.i("FIAM.Headless", "App foreground rate limited ? : $rateLimited")
    }

    /** Logs the activity stack after it changed, oldest first. */
    @JvmStatic
    fun log(activities: List<android.app.Activity>) {
        Log.d("ActivityStack", activities.joinToString { it.javaClass.simpleName })
    }

    /** Logs a failed in-app messaging step. */
    @JvmStatic
    fun log(error: Throwable) {
        Log.w("FIAM.Headless", "In-app messaging step failed: ${error.message}")
    }

    /** The app's string resource named [name], e.g. "siteChoose_site_name_in"; empty when there is none. */
    @JvmStatic
    fun stringByName(context: Context, name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    /**
     * Checks, among the phone countries, the one whose phone prefix is [prefix] (a restored or
     * related account's area code) and clears the others.
     */
    @JvmStatic
    fun checkPhoneCountry(prefix: String?, countries: List<PhoneCountry>?) {
        countries?.forEach { it.checked = it.phonePrefix == prefix }
    }

    /** Logs a debug message of the app's screens and payment callbacks. */
    @JvmStatic
    fun logDebug(msg: String) {
        Log.d("Renvovia", msg)
    }
}
