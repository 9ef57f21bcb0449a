/*
 * Carries one tracking event across Parcel boundaries, while Gson reads and writes it under the
 * snake_case keys. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. The extend map is written as a size, followed by the key and value of each entry.
 * Every field is mutable, so a bean can be filled in after it is built.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description 埋点事件: one tracked show, click or callback, batched into NbTrackingBean.events.
 * A bean built without an event type is a click, as the click bindings build it.
 */
data class NbEventBean(
        @SerializedName("event_type") var eventType: String? = "click",
        @SerializedName("start_time") var startTime: Long? = null,
        @SerializedName("end_time") var endTime: Long? = null,
        @SerializedName("target_type") var targetType: String? = null,
        @SerializedName("scene") var scene: String? = null,
        @SerializedName("scene_type") var sceneType: String? = null,
        @SerializedName("scene_id") var sceneId: String? = null,
        @SerializedName("niche_id") var nicheId: String? = null,
        @SerializedName("goods_id") var goodsId: String? = null,
        @SerializedName("index") var index: Int? = null,
        @SerializedName("callback_success") var callbackSuccess: Boolean? = null,
        @SerializedName("biz_id") var bizId: String? = null,
        @SerializedName("extend") var extend: Map<String, String?>? = null,
        @SerializedName("code") var code: String? = null,
) : Parcelable {

    /**
     * Boxed values go through readValue, which returns null when null was written, so absent
     * numbers and flags stay null instead of becoming zero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            // A size of -1 stands for a null map.
            parcel.readInt().let { size ->
                if (size < 0) null else LinkedHashMap<String, String?>().apply {
                    // The map's key type is non-null String, so !! holds for parcels written by
                    // this class, while values may be null. LinkedHashMap keeps the entries in
                    // their written order.
                    repeat(size) { put(parcel.readString()!!, parcel.readString()) }
                }
            },
            parcel.readString())

    /**
     * A change to the order or type of any field must be made here and in the parcel constructor
     * together; otherwise reading shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeString(targetType)
        parcel.writeString(scene)
        parcel.writeString(sceneType)
        parcel.writeString(sceneId)
        parcel.writeString(nicheId)
        parcel.writeString(goodsId)
        parcel.writeValue(index)
        parcel.writeValue(callbackSuccess)
        parcel.writeString(bizId)
        val map = extend
        if (map == null) {
            // -1 cannot be a real size, so it tells null apart from an empty map, which writes 0
            // and reads back empty. A map with two entries writes 2 and then four strings.
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(map.size)
            map.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion becomes the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<NbEventBean> {
        override fun createFromParcel(parcel: Parcel): NbEventBean {
            return NbEventBean(parcel)
        }

        override fun newArray(size: Int): Array<NbEventBean?> {
            return arrayOfNulls(size)
        }
    }
}
