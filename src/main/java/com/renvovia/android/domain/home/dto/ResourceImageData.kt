/*
 * Holds an image resource that wraps a Banner, with its pin type derived from the pin and exposure
 * fields.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

class ResourceImageData(
    val material: Banner,
    val title: String?,
    val goodsIds: List<String>?,
    val pin: Int?,
    val exposure: Int?,
    val itemTrack: String?,
    val duration: Long?,
): ResourceData, Serializable {
    companion object{
        private const val serialVersionUID = -1L
        const val PIN_TYPE_UNPIN = "unPin"
        const val PIN_TYPE_NORMAL = "normalPin"
        const val PIN_TYPE_ALWAYS = "alwaysPin"

        /**
         * Returns null for a null banner; otherwise it returns an entry with only the banner set.
         */
        fun create(banner: Banner?) = banner?.let {
            ResourceImageData(it,null,null,null,null,null,null)
        }
    }

    fun needPin() = pin == 1
    fun isAlwaysPin() = needPin() && exposure == -1
    fun isNormalPin() = needPin() && exposure?.let { it >= 1 } == true

    /**
     * Always-pin is checked first. Pin 1 with exposure -1 gives alwaysPin, exposure 3 gives
     * normalPin, and exposure 0 or null gives unPin.
     */
    val pinType get() = when{
        isAlwaysPin() -> PIN_TYPE_ALWAYS
        isNormalPin() -> PIN_TYPE_NORMAL
        else -> PIN_TYPE_UNPIN
    }
}
