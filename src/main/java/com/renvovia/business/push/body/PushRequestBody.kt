/*
 * Builds the JSON body for a push-token event, with Gson wire names set by the annotations. The
 * caller usually supplies only the event type, and the other defaults read device and app state
 * when the object is built. Building one therefore needs AppContextProvider to already have a
 * context.
 */
package com.renvovia.business.push.body

import androidx.core.app.NotificationManagerCompat
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.gson.annotations.SerializedName
import com.paytm.pgsdk.SpUtil
import util.FileChooserHolder
import appcontext.AppContextProvider

/**
 * Defaults are evaluated on each construction, and copy() keeps the values already held.
 * adIdAllowStatus is 1 only when the stored "ad_id_enable" flag is true, so a missing key gives 0.
 * adId becomes "" when nothing is stored, and pushAllowStatus is 1 or 0 from
 * areNotificationsEnabled().
 */
data class PushRequestBody(
    @SerializedName("type")
    var pushEventType: Int,

    @SerializedName("pushToken")
    var pushToken: String = "",

    @SerializedName("taskId")
    var pushTaskId: String = "",

    @SerializedName("eventDate")
    var pushDate: String = "",

    @SerializedName("tokenStatus")
    val pushTokenStatus: Int = 1,

    @SerializedName("tokenSource")
    val pushTokenSource: Int = 0,

    @SerializedName("deviceUid")
    val deviceUid: String? = DeviceIdAndLoginTracking.deviceId(),

    @SerializedName("adIdAllowStatus")
    val adIdAllowStatus: Int =
        if (SpUtil.getBoolean(
                AppContextProvider.getContext(),
                "ad_id_enable",
                false
            )
        )
            1 else 0,

    @SerializedName("adId")
    val adId: String = SpUtil.getString(
        AppContextProvider.getContext(),
        "original_ad_id",
        null
    ) ?: "",

    @SerializedName("clientType")
    val clientPlatform: Int = 0,

    @SerializedName("clientVersion")
    val appVersion: String? = AppContextProvider.versionName,

    @SerializedName("clientIp")
    val appIpAddress: String? = FileChooserHolder.getIpAddress(AppContextProvider.getContext()),

    @SerializedName("pushAllowStatus")
    val pushAllowStatus: Int =
        if (
            NotificationManagerCompat.from(
                AppContextProvider.getContext()
            )
                .areNotificationsEnabled()
        ) 1 else 0,
)
