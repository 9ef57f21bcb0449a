/*
 * Describes a visited page for tracking and carries it through a Parcel, with Gson keys in
 * snake_case. Some property names differ from their keys: sessionKey is stored as page_session_id,
 * enterTimestamp as enter_time and parentId as parent_page_id. All fields are read-only and
 * nullable. Only duration has a default, so every other value must be given when the bean is
 * built.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description 页面信息: the page a tracking record belongs to, its parent page and when it was
 * entered and left.
 */
data class PageBean(
        @SerializedName("page_name") val pageName: String?,
        @SerializedName("parent_page_name") val parentPageName: String?,
        @SerializedName("page_session_id") val sessionKey: String?,
        @SerializedName("enter_time") val enterTimestamp: Long?,
        @SerializedName("leave_time") val leaveTimestamp: Long?,
        @SerializedName("page_id") val pageId: String?,
        @SerializedName("parent_page_id") val parentId: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("referrer") val referrer: String?,
        @SerializedName("duration") val duration: Long? = null,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. Strings use readString; the timestamps and duration
     * use readValue so that a null Long stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?)

    /**
     * A new field must be added both here and in the parcel constructor, at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageName)
        parcel.writeString(parentPageName)
        parcel.writeString(sessionKey)
        parcel.writeValue(enterTimestamp)
        parcel.writeValue(leaveTimestamp)
        parcel.writeString(pageId)
        parcel.writeString(parentId)
        parcel.writeString(url)
        parcel.writeString(referrer)
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageBean> {
        override fun createFromParcel(parcel: Parcel): PageBean {
            return PageBean(parcel)
        }

        override fun newArray(size: Int): Array<PageBean?> {
            return arrayOfNulls(size)
        }
    }
}
