package com.paytm.pgsdk

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The app's own stored-value helpers that its shrinker gathered under this name. All values live in
 * the app's default preferences file; objects are kept as Base64 of their serialized form.
 */
object g_2 {

    private const val TAG = "SpUtil"

    /** The app's default preferences. */
    @JvmStatic
    fun P(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** An editor on [P]; the caller commits or applies it. */
    @JvmStatic
    fun J(context: Context): SharedPreferences.Editor = P(context).edit()

    @JvmStatic
    fun S(context: Context, key: String, defValue: String?): String? = P(context).getString(key, defValue)

    @JvmStatic
    fun A0(context: Context, key: String, value: String?) {
        J(context).putString(key, value).apply()
    }

    @JvmStatic
    fun H(context: Context, key: String, defValue: Boolean): Boolean = P(context).getBoolean(key, defValue)

    @JvmStatic
    fun x0(context: Context, key: String, value: Boolean) {
        J(context).putBoolean(key, value).apply()
    }

    @JvmStatic
    fun y0(context: Context, key: String, value: Int) {
        J(context).putInt(key, value).apply()
    }

    /** A stored whole number of any width, read as a long; 0 when missing or not a number. */
    @JvmStatic
    fun K(context: Context, key: String): Long = (P(context).all[key] as? Number)?.toLong() ?: 0L

    /** Stores a serializable object; null removes the key. */
    @JvmStatic
    fun z0(context: Context, key: String, value: Any?) {
        if (value == null) {
            J(context).remove(key).apply()
            return
        }
        try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(value) }
            J(context).putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
        } catch (e: IOException) {
            Log.e(TAG, "could not store $key", e)
        }
    }

    /** Reads an object stored by [z0]; null when missing or unreadable. */
    @JvmStatic
    fun L(context: Context, key: String): Any? {
        val encoded = P(context).getString(key, null)
        if (encoded.isNullOrEmpty()) return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT))).use { it.readObject() }
        } catch (e: Exception) {
            Log.e(TAG, "could not read $key", e)
            null
        }
    }
}
