/*
 * Describes the device for serialization, with Gson field names. Constructing it without arguments
 * fills its defaults from Build, from SimpleCallback's screen size getters and from the
 * ActivityManager's memory info. writeToParcel and Creator use one fixed field order, so both must
 * change together.
 */
package com.renvovia.library.bean

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renvovia.library.BeeSession

import util.DensityUtils as SimpleCallback

/**
 * 设备基础信息
 */
data class DeviceBean(
    /**
     * 设备的唯一标识
     */
    @SerializedName("device_key") var deviceKey: String = "",
    @SerializedName("os") val os: String = "android",
    @SerializedName("os_version") val osVersion: String? = Build.VERSION.RELEASE,
    @SerializedName("brand") val brand: String? = Build.BRAND,
    @SerializedName("model") val model: String? = Build.MODEL,
    @SerializedName("screen_height") val screenHeight: Int = SimpleCallback.getScreenHeight(),
    @SerializedName("screen_width") val screenWidth: Int = SimpleCallback.getScreenWidth(),
    @SerializedName("ram_size") val ramSize: Long = kotlin.run {
        /**
         * Created outside the try so totalMem can still be read after a failed lookup.
         */
        val memoryInfo = ActivityManager.MemoryInfo()
        try {
            // Any Throwable from reading BeeSession.app, fetching the service or casting it is
            // swallowed here.
            BeeSession.app.getSystemService(Context.ACTIVITY_SERVICE).let {
                (it as ActivityManager).getMemoryInfo(memoryInfo)
            }
        } catch (ignore: Throwable) {
            // totalMem stays at its default when the memory info can't be read
        }
        /**
         * totalMem is the total RAM in bytes.
         */
        val total = memoryInfo.totalMem
        total
    },
    @SerializedName("cpu_info") var cpuInfo: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable strings go through writeString directly because the parcel can carry null strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceKey)
        parcel.writeString(os)
        parcel.writeString(osVersion)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeInt(screenHeight)
        parcel.writeInt(screenWidth)
        parcel.writeLong(ramSize)
        parcel.writeString(cpuInfo)
    }

    class Creator : Parcelable.Creator<DeviceBean> {
        override fun createFromParcel(parcel: Parcel): DeviceBean {
            // Every argument is passed explicitly, so rebuilding from a parcel does not run the
            // Build, screen or RAM defaults again.
            return DeviceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceBean> = Creator()
    }
}
