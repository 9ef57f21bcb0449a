package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvovia.android.library.bee.page.Pager

/**
 * @description 性能埋点: one timing point (page, api or app start), batched into
 * NbTrackingBean.perfEvents. perfTime is the wall-clock time the point was taken.
 */
data class NbPerfBean(
        @SerializedName("perf_type") var perfType: String? = null,
        @SerializedName("name") var name: String? = null,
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(perfType)
        parcel.writeString(name)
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

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NbPerfBean> {
            override fun createFromParcel(parcel: Parcel): NbPerfBean {
                return NbPerfBean(parcel)
            }

            override fun newArray(size: Int): Array<NbPerfBean?> {
                return arrayOfNulls(size)
            }
        }

        /** A point in a page's life (page_start, img_end, render_end ...) of one page session. */
        @JvmStatic
        @JvmOverloads
        fun newPagePerf(name: String, pageName: String?, pageSessionId: String?, url: String? = null): NbPerfBean =
                NbPerfBean(perfType = "page", name = name, pageName = pageName, pageSessionId = pageSessionId, url = url)

        /** A point in one API call (dns_start ... api_end), on the page that made it. */
        @JvmStatic
        fun newApiPerf(name: String, url: String?, traceId: String?, requestBytes: Long?, responseCode: Int?,
                       responseBytes: Long?, result: String?, pager: Pager?): NbPerfBean =
                NbPerfBean(perfType = "api", name = name, url = url, traceId = traceId, requestBytes = requestBytes,
                        responseCode = responseCode, responseBytes = responseBytes, result = result,
                        pageName = pager?.pageName, pageSessionId = pager?.pageSessionId)

        /** A step of the app's start (app_start, step_..., app_end). */
        @JvmStatic
        fun newAppStartPerf(name: String): NbPerfBean = NbPerfBean(perfType = "app_start", name = name)
    }
}
