package com.paytm.pgsdk

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import appcontext.AppContextProvider
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The app's own stored-value helpers that its shrinker gathered under this name. All values live in
 * the app's default preferences file; objects are kept as Base64 of their serialized form. It also
 * holds the installed-app checks, the SDK log lines and the router's integration factory ([integrationFactory]).
 */
object SpUtil {

    private const val TAG = "SpUtil"
    private const val LOG_TAG = "SdkDisplay"

    /** The integration factory that startup installs for the router; null until then. */
    @JvmField
    var integrationFactory: Any? = null

    /** Whether an app with this package name is installed. */
    @JvmStatic
    fun isAppInstalled(packageName: String): Boolean = isInstalled(AppContextProvider.getAppContext(), packageName)

    /** Whether the payment app is installed, so that a payment can be handed to it. */
    @JvmStatic
    fun isPaytmInstalled(context: Context): Boolean = isInstalled(context, "net.one97.paytm")

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Debug log lines. */
    @JvmStatic
    fun l0(msg: String) {
        Log.d(LOG_TAG, msg)
    }

    @JvmStatic
    fun p0(msg: String) {
        Log.d(LOG_TAG, msg)
    }

    /** Info log line. */
    @JvmStatic
    fun o0(msg: String) {
        Log.i(LOG_TAG, msg)
    }

    /** A debug log line with a label and two values, e.g. "Inset (top, bottom): 0, 24". */
    @JvmStatic
    fun n0(label: String, first: Number, second: Number) {
        Log.d(LOG_TAG, "$label: $first, $second")
    }

    /** An error with its stack trace. */
    @JvmStatic
    fun w0(e: Throwable) {
        Log.e(LOG_TAG, e.message, e)
    }

    /** The app's default preferences. */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** An editor on [getPrefs]; the caller commits or applies it. */
    @JvmStatic
    fun getEditor(context: Context): SharedPreferences.Editor = getPrefs(context).edit()

    @JvmStatic
    fun getString(context: Context, key: String, defValue: String?): String? = getPrefs(context).getString(key, defValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        getEditor(context).putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean = getPrefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        getEditor(context).putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putNumber(context: Context, key: String, value: Int) {
        getEditor(context).putInt(key, value).apply()
    }

    @JvmStatic
    fun putNumber(context: Context, key: String, value: Long) {
        getEditor(context).putLong(key, value).apply()
    }

    /** A stored whole number of any width, read as a long; 0 when missing or not a number. */
    @JvmStatic
    fun getLong(context: Context, key: String): Long = (getPrefs(context).all[key] as? Number)?.toLong() ?: 0L

    /** Stores a serializable object; null removes the key. */
    @JvmStatic
    fun putObject(context: Context, key: String, value: Any?) {
        if (value == null) {
            getEditor(context).remove(key).apply()
            return
        }
        try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(value) }
            getEditor(context).putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
        } catch (e: IOException) {
            Log.e(TAG, "could not store $key", e)
        }
    }

    /** Reads an object stored by [putObject]; null when missing or unreadable. */
    @JvmStatic
    fun getObject(context: Context, key: String): Any? {
        val encoded = getPrefs(context).getString(key, null)
        if (encoded.isNullOrEmpty()) return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT))).use { it.readObject() }
        } catch (e: Exception) {
            Log.e(TAG, "could not read $key", e)
            null
        }
    }
}
