/*
 * Holds app update details parsed by Gson, each field mapped by its SerializedName key.
 */
package com.renvovia.business.bean.update

import com.google.gson.annotations.SerializedName

/**
 * A missing versionCode or silenceTime ends up as 0.
 */
data class AppUpdateInfoBean(
    @SerializedName("appId")
    val appId: Int?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("versionCode")
    val versionCode: Int=0,
    @SerializedName("releaseNote")
    val releaseNote: String?,
    @SerializedName("silenceTime")
    val silenceTime: Int =0
)
