/*
 * Serializes the batch header two ways: Gson reads and writes the nineteen nullable strings under
 * the snake_case names in the annotations, and Parcel carries the same strings in a fixed order.
 * writeToParcel and Creator.createFromParcel share no names, only positions, and that position is
 * the constructor's parameter order. A new field therefore has to go at the same place in the
 * constructor, the write list and the read list. @Keep stops shrinking from removing or renaming
 * the class and its members.
 */
package com.renvovia.task.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The common part of every ulog batch: who sends (device, app, site, tokens), where the install
 * came from (utm, appsflyer id) and the current trace. Equal beans share a batch; a changed one
 * starts a new batch.
 */
@Keep
data class TackingCommonBean(
    @field:SerializedName("uuid")
    val uuid: String?,
    @field:SerializedName("client")
    val client: String?,
    @field:SerializedName("version")
    val version: String?,
    @field:SerializedName("app_version")
    val appVersion: String?,
    @field:SerializedName("os_version")
    val osVersion: String?,
    @field:SerializedName("device_info")
    val deviceInfo: String?,
    @field:SerializedName("site_id")
    val siteId: String?,
    @field:SerializedName("screen_width")
    val screenWidth: String?,
    @field:SerializedName("screen_height")
    val screenHeight: String?,
    @field:SerializedName("lang_token")
    val langToken: String?,
    @field:SerializedName("v_token")
    val vToken: String?,
    @field:SerializedName("utm_source")
    val utmSource: String?,
    @field:SerializedName("utm_campaign")
    val utmCampaign: String?,
    @field:SerializedName("utm_medium")
    val utmMedium: String?,
    @field:SerializedName("utm_name")
    val utmName: String?,
    @field:SerializedName("utm_term")
    val utmTerm: String?,
    @field:SerializedName("utm_content")
    val utmContent: String?,
    @field:SerializedName("appsflyer_id")
    val appsflyerId: String?,
    @field:SerializedName("trace_info")
    val traceInfo: String?,
) : Parcelable {

    /**
     * Zero, because the bean holds only strings and no file descriptors, so there are no special
     * contents to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in Creator exactly, since Parcel fields carry no
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back as null, so each field, null or
        // not, takes one slot and the read order stays aligned.
        parcel.writeString(uuid)
        parcel.writeString(client)
        parcel.writeString(version)
        parcel.writeString(appVersion)
        parcel.writeString(osVersion)
        parcel.writeString(deviceInfo)
        parcel.writeString(siteId)
        parcel.writeString(screenWidth)
        parcel.writeString(screenHeight)
        parcel.writeString(langToken)
        parcel.writeString(vToken)
        parcel.writeString(utmSource)
        parcel.writeString(utmCampaign)
        parcel.writeString(utmMedium)
        parcel.writeString(utmName)
        parcel.writeString(utmTerm)
        parcel.writeString(utmContent)
        parcel.writeString(appsflyerId)
        parcel.writeString(traceInfo)
    }

    /**
     * Builds the bean from positional reads; the nineteen readString calls map, in turn, to uuid
     * through traceInfo.
     */
    class Creator : Parcelable.Creator<TackingCommonBean> {
        override fun createFromParcel(parcel: Parcel): TackingCommonBean {
            return TackingCommonBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed array reads.
         */
        override fun newArray(size: Int): Array<TackingCommonBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TackingCommonBean> = Creator()
    }
}
