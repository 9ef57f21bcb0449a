/*
 * A serializable record of how long one color was shown: Gson writes the mutable expoDuration
 * under the key "expo_duration", and the tracker adds to it and zeroes it.
 */
package com.renvovia.business.util

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColorExpoItem(
    val colorId: Int,
    val colorName: String,
    val colorPic: String,
    val available: Boolean,
    @SerializedName("expo_duration") var expoDuration: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
