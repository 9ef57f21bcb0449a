/*
 * Reads the signed-in user and last-login details from a content provider on the IO dispatcher.
 * The provider URI is looked up through two maps keyed by this app's package name.
 * queryProviderUserInfo fixes the column list, and the general function maps each requested column
 * by its position into a RenvoviaProviderUserInfo, passing the token through TokenEncryptor. The
 * result is null when the query fails or returns no row.
 */
package com.renvovia.user.login.brand.fragment

import android.content.Context
import android.net.Uri
import remote.RemoteProviders as BrandProviderConfig
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaBaseFragment.RenvoviaProviderUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.LoginBrandToolsKtxt as TokenEncryptor

/** 通过品牌 ContentProvider 查询用户信息，没有数据时返回 null */
suspend fun queryUserInfoToShowButtonStyle(queryArray: Array<String>, context: Context): RenvoviaProviderUserInfo? =
    withContext(Dispatchers.IO) {
        var userInfo: RenvoviaProviderUserInfo? = null
        // runCatching turns any failure into a null cursor, including a package with no mapped
        // URI, where the cast of null to String throws.
        val cursor = runCatching {
            context.contentResolver.query(
                Uri.parse(BrandProviderConfig.uriByAuthority[BrandProviderConfig.authorityByPackage[context.packageName]] as String),
                queryArray,
                null,
                null,
                null
            )
        }.getOrNull()
        // Only the first row is read. Values are taken by their index in queryArray, so the
        // projection order decides which column each key reads.
        if (cursor?.moveToNext() == true) {
            userInfo = RenvoviaProviderUserInfo().apply {
                queryArray.forEachIndexed { index, s ->
                    when (s) {
                        "user.token" -> {
                            // A null token becomes an empty string before it is passed to encrypt.
                            token = TokenEncryptor.encrypt(cursor?.getString(index) ?: "")
                        }

                        "user.isLogin" -> {
                            // Only the exact text "true" gives true; null, empty or any other text
                            // gives false.
                            isLogin = (cursor?.getString(index) ?: "") == "true"
                        }

                        "device.uuid" -> {
                            uuid = cursor?.getString(index) ?: ""
                        }

                        "user.lastLogin.loginType" -> {
                            // Null or empty text gives -1; otherwise the text is parsed as an
                            // integer, so "3" gives 3.
                            lastLoginType = cursor?.getString(index)?.takeIf { it.isNotEmpty() }
                                ?.let { cursor?.getString(index)?.toInt() } ?: -1
                        }

                        "user.lastLogin.accountName" -> {
                            lastLoginAccountName = cursor?.getString(index) ?: ""
                        }

                        "user.lastLogin.phonePrefix"->{
                            lastLoginPhonePrefix = cursor?.getString(index) ?: ""
                        }
                    }
                }
            }
        }
        // Closed whether or not a row was read; a null cursor is skipped.
        cursor?.close()
        userInfo
    }

/** The sibling app's signed-in user and last login, the keys the login screen and its buttons read. */
suspend fun queryProviderUserInfo(context: Context): RenvoviaProviderUserInfo? =
    queryUserInfoToShowButtonStyle(
        arrayOf(
            "user.token", "user.isLogin", "device.uuid", "user.lastLogin.phonePrefix",
            "user.lastLogin.accountName", "user.lastLogin.loginType"
        ),
        context
    )
