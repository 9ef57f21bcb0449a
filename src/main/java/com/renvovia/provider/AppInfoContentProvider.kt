/*
 * Exposes a read-only, single-row cursor of login and device details to a fixed list of caller
 * packages. Only query returns data. Insert, update and delete throw, and query gives null to
 * unknown callers or when the projection is null or empty. The cursor's columns follow the
 * caller's projection order, and each name is matched against a fixed set of keys.
 */
package com.renvovia.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import appcontext.AppContextProvider
import com.google.gson.Gson
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import loginstore.LoginStore
import util.LoginBrandToolsKtxt

/**
 * 对外共享主包的应用信息
 */
class AppInfoContentProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("This content provider is read-only")
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("This content provider is read-only")
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Without a known caller package the request is refused with null.
        val packageName = callingPackage ?: return null
        if (allowedPackages.contains(packageName) && projection != null && projection.isNotEmpty()) {
            // The last login record is parsed once for all columns. A parse error is printed and
            // leaves loginInfo null, so its columns fall back to defaults instead of failing the
            // query.
            val loginInfo = try {
                Gson().fromJson(LoginStore.getLastLoginInfo(), GetRecentLoginListResponseBody::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val cursor = MatrixCursor(projection)
            val row = mutableListOf<Any>()
            // Values follow column order, so the projection ["user.isLogin", "other"] yields
            // ["true" or "false", ""]. Missing login data gives "-1" for the type and "" for the
            // other columns.
            for (columnValue in cursor.columnNames.orEmpty()) {
                val value = when (columnValue) {
                    "device.uuid" -> SpUtil.getString(AppContextProvider.getApplication(), "original_ad_id", null) ?: ""
                    "user.token" -> LoginBrandToolsKtxt.encrypt(LoginStore.getUserInfoBean()?.token ?: "")
                    "user.isLogin" -> if (LoginStore.isLoggedIn()) "true" else "false"
                    "user.lastLogin.loginType" -> loginInfo?.type?.toString() ?: "-1"
                    "user.lastLogin.accountName" -> loginInfo?.userName ?: ""
                    "user.lastLogin.phonePrefix" -> loginInfo?.phonePrefix ?: ""
                    else -> ""
                }

                row.add(value)
            }
            cursor.addRow(row)
            return cursor
        }
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException("This content provider is read-only")
    }

    /**
     * A caller's package must equal one of these entries exactly.
     */
    private val allowedPackages = listOf("com.renvovia.multis", "com.renvovia.android.app.oasis", "com.savana.in", "com.renvovia")

}
