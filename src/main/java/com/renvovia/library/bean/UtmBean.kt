/*
 * Holds the six utm values and carries them through a Parcel as six strings, written and read in
 * declaration order. Gson uses the two-letter property names as its keys. Every field defaults to
 * null and is mutable.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description utm 参数 of the link that opened the app: source, medium, campaign, name, term and
 * content, under the same short keys as the request headers.
 */
data class UtmBean(
        @SerializedName("us") var us: String? = null,
        @SerializedName("um") var um: String? = null,
        @SerializedName("uc") var uc: String? = null,
        @SerializedName("un") var un: String? = null,
        @SerializedName("ut") var ut: String? = null,
        @SerializedName("uo") var uo: String? = null,
) : Parcelable {
    /**
     * Each readString takes the next string, so this order must match writeToParcel exactly;
     * swapping two lines would swap their values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(us)
        parcel.writeString(um)
        parcel.writeString(uc)
        parcel.writeString(un)
        parcel.writeString(ut)
        parcel.writeString(uo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UtmBean> {
        override fun createFromParcel(parcel: Parcel): UtmBean {
            return UtmBean(parcel)
        }

        override fun newArray(size: Int): Array<UtmBean?> {
            return arrayOfNulls(size)
        }
    }
}
