/*
 * Holds one tracking upload: session, environment and debug values taken from BeeSession by
 * default, a request id and time, nested app, device, network, user, utm and page beans, lists of
 * events and performance records, and an optional extension map. Gson serializes it using the
 * @SerializedName keys. The Parcelable code lets it pass between Android components by writing the
 * fields in a fixed order, which the Parcel constructor reads back in the same order.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvovia.library.BeeSession

/**
 * @description 通过网络请求 上报的埋点数据格式
 */
data class NbTrackingBean(
        //SessionID
        @SerializedName("sssid") val sessionId: String = BeeSession.sessionId,
        //所属环境
        @SerializedName("env") val env: String = BeeSession.environment,
        //调试ID
        @SerializedName("debug_id") val debugId: String? = BeeSession.buildFlavor,
        //日志id
        @SerializedName("request_id") val requestId: String,
        //当前时间
        @SerializedName("time") val time: Long,
        //版本号
        @SerializedName("version") val version: String = "4.1.0",
        //app信息
        @SerializedName("app") val app: AppBean = AppBean(),
        //设备信息
        @SerializedName("device") val device: DeviceBean = DeviceBean(),
        //网络信息
        @SerializedName("network") val network: NetworkBean = NetworkBean(),
        //用户信息
        @SerializedName("user") val user: UserBean,
        //事件
        @SerializedName("events") val events: List<NbEventBean> = emptyList(),
        //性能信息
        @SerializedName("perf") val perfEvents: List<NbPerfBean> = emptyList(),
        // utm
        @SerializedName("utm") val utm: UtmBean?,
        @SerializedName("pid") val pid: String? = null,
        //页面信息
        @SerializedName("page") val page: PageBean,
        //扩展信息
        @SerializedName("extend") val extend: Map<String, Any?>?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later field is misread. The !! reads match fields that are
     * non-null in the type, while debugId and pid stay nullable; utm is read only when its
     * presence flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            AppBean.CREATOR.createFromParcel(parcel),
            DeviceBean.CREATOR.createFromParcel(parcel),
            NetworkBean.CREATOR.createFromParcel(parcel),
            UserBean.CREATOR.createFromParcel(parcel),
            mutableListOf<NbEventBean>().apply {
                // The count written before the elements decides how many NbEventBean entries
                // follow; a count of 0 gives an empty list.
                repeat(parcel.readInt()) {
                    add(NbEventBean.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<NbPerfBean>().apply {
                repeat(parcel.readInt()) {
                    add(NbPerfBean.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else UtmBean.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            PageBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else mutableMapOf<String, Any?>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readValue(
                            NbTrackingBean::class.java.classLoader))
                }
            }
    )

    /**
     * Writes the scalar fields first, then lets each nested bean write itself inline into the same
     * parcel, so its fields sit between the neighbouring ones.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(env)
        parcel.writeString(debugId)
        parcel.writeString(requestId)
        parcel.writeLong(time)
        parcel.writeString(version)
        app.writeToParcel(parcel, flags)
        device.writeToParcel(parcel, flags)
        network.writeToParcel(parcel, flags)
        user.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many beans follow; for example, two events write 2
        // and then both beans.
        parcel.writeInt(events.size)
        events.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(perfEvents.size)
        perfEvents.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A 0/1 presence flag goes before utm so the reader knows whether utm contents follow;
        // without it a null utm could not be told apart from the next field.
        if (utm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            utm.writeToParcel(parcel, flags)
        }
        parcel.writeString(pid)
        page.writeToParcel(parcel, flags)
        if (extend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The entry count follows the flag; values go through writeValue, so each must be a
            // type Parcel can write or writing throws.
            parcel.writeInt(extend.size)
            extend.forEach {
                parcel.writeString(it.key)
                parcel.writeValue(it.value)
            }
        }
    }

    /**
     * No special objects, such as file descriptors, are reported in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static CREATOR field, which this companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<NbTrackingBean> {
        override fun createFromParcel(parcel: Parcel): NbTrackingBean {
            return NbTrackingBean(parcel)
        }

        /**
         * Returns an array of null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<NbTrackingBean?> {
            return arrayOfNulls(size)
        }
    }
}
