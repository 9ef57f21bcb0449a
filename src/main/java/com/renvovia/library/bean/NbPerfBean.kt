/*
 * Records one performance step and carries it through a Parcel; Gson uses the snake_case keys.
 * Callers build the bean through the three factories. Each factory fixes perfType as "page", "api"
 * or "app_start" and fills only the fields that kind uses, leaving the rest null. newPagePerf also
 * gets a Java overload that leaves out url. The parcel constructor reads the fields in the same
 * order writeToParcel writes them.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvovia.android.library.bee.page.Pager

/**
 * @description 性能埋点: one timed step of a page load, an API call or the app start, batched into
 * NbTrackingBean.perfEvents. perfTime is taken when the bean is built.
 */
data class NbPerfBean(
        @SerializedName("perf_type") var perfType: String? = null,
        @SerializedName("code") var code: String? = null,
        @SerializedName("perf_time") var perfTime: Long = System.currentTimeMillis(),
        @SerializedName("page_name") var pageName: String? = null,
        @SerializedName("page_session_id") var pageSessionId: String? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("trace_id") var traceId: String? = null,
        @SerializedName("request_bytes") var requestBytes: Long? = null,
        @SerializedName("response_code") var responseCode: Int? = null,
        @SerializedName("response_bytes") var responseBytes: Long? = null,
        @SerializedName("result") var result: String? = null,
) : Parcelable {

    /**
     * perfTime is non-null, so it is read with readLong. The optional numbers use readValue so
     * that null survives the trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString())

    /**
     * perfTime is written as a raw long, so a bean read back keeps its original time instead of
     * taking a new one from the default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(perfType)
        parcel.writeString(code)
        parcel.writeLong(perfTime)
        parcel.writeString(pageName)
        parcel.writeString(pageSessionId)
        parcel.writeString(url)
        parcel.writeString(traceId)
        parcel.writeValue(requestBytes)
        parcel.writeValue(responseCode)
        parcel.writeValue(responseBytes)
        parcel.writeString(result)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Besides the Parcelable creator, the companion holds the factories, which are exposed to Java
     * as static methods.
     */
    companion object CREATOR : Parcelable.Creator<NbPerfBean> {
        override fun createFromParcel(parcel: Parcel): NbPerfBean = NbPerfBean(parcel)

        /**
         * Every slot starts as null; Android fills the slots when it reads a typed array.
         */
        override fun newArray(size: Int): Array<NbPerfBean?> = arrayOfNulls(size)

        /** A step of a page's load (page_start, data_end, img_start, render_end, ...). */
        @JvmStatic
        @JvmOverloads
        fun newPagePerf(code: String, pageName: String?, pageSessionId: String?, url: String? = null): NbPerfBean =
                NbPerfBean(perfType = "page", code = code, pageName = pageName, pageSessionId = pageSessionId, url = url)

        /** A step of one API call, attributed to the page that made it. */
        @JvmStatic
        fun newApiPerf(code: String, url: String?, traceId: String?, requestBytes: Long?, responseCode: Int?,
                       responseBytes: Long?, result: String?, pager: Pager?): NbPerfBean =
                NbPerfBean(perfType = "api", code = code, pageName = pager?.pageName, pageSessionId = pager?.pageSessionId,
                        url = url, traceId = traceId, requestBytes = requestBytes, responseCode = responseCode,
                        responseBytes = responseBytes, result = result)

        /** A step of the app's start (app_start, app_end, or a custom scene). */
        @JvmStatic
        fun newAppStartPerf(code: String): NbPerfBean = NbPerfBean(perfType = "app_start", code = code)
    }
}
