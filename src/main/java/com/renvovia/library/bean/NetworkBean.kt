/*
 * Records whether the device is on Wi-Fi and the network type in lowercase, both taken from
 * NetworkUtils.getNetworkType() when no values are passed. For example, a result of "WIFI" gives
 * wifi true and network_type "wifi"; any other value gives false. The bean travels through Gson
 * and Parcel.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import network.NetworkUtils

/**
 * @description 网络信息
 */
data class NetworkBean(
        // 是否wifi网络
        @SerializedName("wifi") val wifi: Boolean = NetworkUtils.getNetworkType() == "WIFI",
        // 网络状态（小写）
        @SerializedName("network_type") val networkState: String = NetworkUtils.getNetworkType()
                .lowercase(),
) : Parcelable {
    /**
     * Reads the boolean stored as an int, with any non-zero value meaning true, then the type
     * string, in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { it != 0 },
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (wifi) 1 else 0)
        parcel.writeString(networkState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkBean> {
        override fun createFromParcel(parcel: Parcel): NetworkBean {
            return NetworkBean(parcel)
        }

        override fun newArray(size: Int): Array<NetworkBean?> {
            return arrayOfNulls(size)
        }
    }
}
