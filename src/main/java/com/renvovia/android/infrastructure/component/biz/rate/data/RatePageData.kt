/*
 * Holds the text and image-address strings for one rating page, each defaulting to an empty
 * string, and sends them through a Parcel. writeToParcel writes the nine strings in declaration
 * order. Reading back goes through CREATOR, an IndexedCreator built with the argument 29.
 */
package com.renvovia.android.infrastructure.component.biz.rate.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcelables.IndexedCreator

@Keep
data class RatePageData(
    val header: String = "",
    val content: String = "",
    val badButtonPic: String = "",
    val goodButtonPic: String = "",
    val contentPic: String = "",
    val inputPrompt: String = "",
    val rejectButton: String = "",
    val acceptButton: String = "",
    val toast: String = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: the reading side has to consume the strings in exactly
     * this order, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(content)
        out.writeString(badButtonPic)
        out.writeString(goodButtonPic)
        out.writeString(contentPic)
        out.writeString(inputPrompt)
        out.writeString(rejectButton)
        out.writeString(acceptButton)
        out.writeString(toast)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatePageData> = IndexedCreator(29)
    }
}
