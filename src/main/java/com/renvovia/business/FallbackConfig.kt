/*
 * Holds the remote fallback setting: an on/off switch, a target link, and a comma-separated list
 * of HTTP status codes.
 */
package com.renvovia.business

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FallbackConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("link") val link: String?,
    @SerializedName("code") val code: String?
)
