package com.forter.mobile.fortersdk

import app.analytics.ImageLoader
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.track.enum_.SourcePageType

import android.content.Context
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import java.util.UUID

/**
 * The app's device-id helper that its shrinker gathered under this name.
 */
object DeviceIdAndLoginTracking {

    private const val PREFS = "device_uid_prefs"
    private const val KEY = "device_uid"

    /**
     * The advertising id stored once it is known (AdIdStartup saves it under "ad_id"), or "" while
     * it is not.
     */
    @JvmStatic
    fun storedAdId(): String = SpUtil.getString(AppContextProvider.getApplication(), "ad_id", "") ?: ""

    /** The user agent of the app's requests: the system's HTTP agent, then the app's package and version. */
    @JvmStatic
    fun userAgent(): String {
        val app = AppContextProvider.getApplication()
        return "${System.getProperty("http.agent").orEmpty()} ${app.packageName}/${AppContextProvider.versionName.orEmpty()}".trim()
    }

    @Volatile
    private var deviceUid: String? = null

    /**
     * The install's device id (sent as device_uid / x-forter-token, and the ad id's fallback):
     * made once per install and kept in preferences, so every later call returns the same id.
     */
    @JvmStatic
    @Synchronized
    fun deviceId(): String {
        deviceUid?.let { return it }
        val prefs = AppContextProvider.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY, it).apply()
        }
        deviceUid = id
        return id
    }

    /** The page's tracked scene: Login gives "login", ThirdCompletion "thirdCompletion". */
    private fun scene(page: SourcePageType): String = page.name.replaceFirstChar { it.lowercase() }

    private fun accounts(email: String?, phone: String?): Map<String, String> =
        mapOf("email" to email.orEmpty(), "mobile" to phone.orEmpty())

    /** The result of the third-party completion's confirm, with the account and the failure. */
    @JvmStatic
    fun trackThirdCompletionConfirm(page: SourcePageType, pager: Pager, success: Boolean, email: String?, phone: String?, index: String, failReason: String?, code: String) {
        ImageLoader.trackEvent(pager, "btn:confirm", scene(page), code, success,
            accounts(email, phone) + mapOf("index" to index, "failReason" to failReason.orEmpty()))
    }

    /** The result of a third-party sign-in (Google, Facebook) of the given bind type. */
    @JvmStatic
    fun trackThirdSignIn(pager: Pager, type: String, success: Boolean, failReason: String?, code: String) {
        ImageLoader.trackEvent(pager, "btn:$type", "third", code, success, mapOf("failReason" to failReason.orEmpty()))
    }

    /** The confirm of a login, register or completion page: passed, or the field whose check failed. */
    @JvmStatic
    fun trackConfirm(pager: Pager, page: SourcePageType, failedField: String, email: String?, phone: String?, success: Boolean) {
        ImageLoader.trackEvent(pager, "btn:confirm", scene(page), "", success, accounts(email, phone) + ("failField" to failedField))
    }

    /** The continue on the related accounts page, with the chosen account and its type. */
    @JvmStatic
    fun trackRelatedAccountContinue(pager: Pager, account: String?, forceLogin: String, type: String) {
        ImageLoader.trackClick(pager, "btn:continue", "relatedAccounts", null, null,
            mapOf("account" to account, "forceLogin" to forceLogin, "type" to type))
    }

    /** The login of a related account: passed, or the field (password, otp) whose check failed. */
    @JvmStatic
    fun trackRelatedAccountLogin(pager: Pager, failedField: String, email: String?, phone: String?, success: Boolean, code: String) {
        ImageLoader.trackEvent(pager, "btn:login", scene(SourcePageType.RelatedAccountsLogin), code, success,
            accounts(email, phone) + ("failField" to failedField))
    }

    /** A one-time code sent again, by the channel chosen, to the account typed. */
    @JvmStatic
    fun trackResendCode(pager: Pager, channel: String, email: String?, phone: String?, page: SourcePageType) {
        ImageLoader.trackClick(pager, "btn:resendCode", scene(page), null, null, accounts(email, phone) + ("channel" to channel))
    }

    /** A one-time code sent, by the channel chosen, to the account typed. */
    @JvmStatic
    fun trackSendCode(pager: Pager, channel: String, email: String?, phone: String?, page: SourcePageType) {
        ImageLoader.trackClick(pager, "btn:sendCode", scene(page), null, null, accounts(email, phone) + ("channel" to channel))
    }

    /** A switch between the e-mail and the phone form. */
    @JvmStatic
    fun trackChannelSwitch(pager: Pager, page: SourcePageType, channel: String) {
        ImageLoader.trackClick(pager, "btn:channelSwitch", scene(page), null, null, mapOf("channel" to channel))
    }

    /** A value typed into a login field that its check refused. */
    @JvmStatic
    fun trackRefusedInput(pager: Pager, field: String, scene: String, value: String?, code: String) {
        ImageLoader.trackClick(pager, "input:$field", scene, null, code, mapOf("value" to value))
    }

}
