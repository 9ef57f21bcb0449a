package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description 启动来源: the referrer Uri of the intent that opened the app, the browser
 * application id that sent it and the browser's referrer id when it gave one.
 */
data class LauncherReferrer(
        @SerializedName("referrer") val referrer: String?,
        @SerializedName("source_application") val sourceApplication: String?,
        @SerializedName("origin_referrer_id") val originReferrerId: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referrer)
        parcel.writeString(sourceApplication)
        parcel.writeString(originReferrerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LauncherReferrer> {
        override fun createFromParcel(parcel: Parcel): LauncherReferrer {
            return LauncherReferrer(parcel)
        }

        override fun newArray(size: Int): Array<LauncherReferrer?> {
            return arrayOfNulls(size)
        }
    }
}
