/*
 * Carries one tracking action under the short JSON keys Gson uses, and can pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the ten strings in the same order, since
 * Parcel entries carry no names.
 */
package com.renvovia.task.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TackingActionBean(
    @field:SerializedName("set")
    val createTime: String,
    @field:SerializedName("ea")
    val eventAction: String?,
    @field:SerializedName("el")
    val eventLabel: String?,
    @field:SerializedName("ec")
    val eventCategory: String?,
    @field:SerializedName("ev")
    val eventValue: String?,
    @field:SerializedName("dp")
    val curPageName: String?,
    @field:SerializedName("dr")
    val prePageName: String?,
    @field:SerializedName("dl")
    val curPageFullName: String?,
    @field:SerializedName("dpt")
    val curPageEnterTimestamp: String?,
    @field:SerializedName("drt")
    val prePageEnterTimestamp: String?,
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the argument order in createFromParcel, so a new field has to be added
     * in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(eventAction)
        parcel.writeString(eventLabel)
        parcel.writeString(eventCategory)
        parcel.writeString(eventValue)
        parcel.writeString(curPageName)
        parcel.writeString(prePageName)
        parcel.writeString(curPageFullName)
        parcel.writeString(curPageEnterTimestamp)
        parcel.writeString(prePageEnterTimestamp)
    }

    class Creator : Parcelable.Creator<TackingActionBean> {
        override fun createFromParcel(parcel: Parcel): TackingActionBean {
            // The !! holds because writeToParcel writes the non-null createTime first.
            return TackingActionBean(
                parcel.readString()!!,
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

        override fun newArray(size: Int): Array<TackingActionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TackingActionBean> = Creator()
    }
}
