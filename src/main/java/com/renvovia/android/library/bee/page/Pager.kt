/*
 * Holds one page visit's identity and timing, and sends its load-performance events (page start,
 * data start and end, image start and end, render end) through NBConfigHolder's trackPerf. Each
 * report method sets a once-only flag before sending. After render_end is sent, every later data,
 * image and render report is dropped until reset clears that state. Only the constructor fields go
 * through a Parcel and take part in equality. The parent link, report flags and image maps live
 * only in memory and start fresh on a rebuilt instance.
 */
package com.renvovia.android.library.bee.page

import android.os.Parcel
import android.os.Parcelable
import app.util.resolveUrl
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbPerfBean
import java.util.LinkedHashMap
import java.util.UUID

class Pager(

    /**页面名称*/
    var pageName: String,

    /** 进入该页面的时间*/
    var enterTime: Long? = null,

    /** 退出该页面的时间*/
    var leaveTime: Long? = null,

    /** 该pager 创建时间*/
    val createTime: Long = System.currentTimeMillis(),

    /** 页面的唯一会话id*/
    var pageSessionId: String = UUID.randomUUID().toString(),

    /** 页面的keyId*/
    val keyId: String = "",

    /** 页面的url*/
    var url: String? = null,

    ) : Parcelable {
    /**
     * 仅在内存中记录 不参与序列化，表示在什么页面跳转到该页面
     */
    @Transient var parentPager: Pager? = null

    /**关联 Activity/Dialog/FragmentContainerView 是否已调用 reportPage */
    @Transient
    var reportPageCalled: Boolean = false
    @Transient
    var reportPageHandled: Boolean = false

    @Transient
    var pageStartReported: Boolean = false
    @Transient
    var dataStartReported: Boolean = false
    @Transient
    var renderEnded: Boolean = false
    @Transient
    var dataEndReported: Boolean = false

    /**
     * Created on first access and not written to the Parcel, so a Pager rebuilt from a Parcel
     * starts with no listeners.
     */
    val pagerCallbackList: MutableList<PagerListener> by lazy { arrayListOf() }

    /** True while this page is the one shown (between appear and disappear). */
    @Transient
    var flagOne: Boolean = false

    /** True when the page appeared again over itself rather than after another page. */
    @Transient
    var flagTwo: Boolean = false

    /**
     * img start和end 上报记录
     */
    @Transient val imageStartTimes: LinkedHashMap<String, Int> = linkedMapOf()

    /**
     * Keyed by image URL, holding the index passed to reportImageEnd. A URL is recorded here only
     * if imageStartTimes already has it, and only once.
     */
    @Transient val imageEndTimes: LinkedHashMap<String, Int> = linkedMapOf()

    /** A list that reloads its content is measured again: data, image and render reports restart. */
    fun reset() {
        // pageStartReported is not cleared here, so page_start is still sent at most once per
        // instance.
        dataStartReported = false
        dataEndReported = false
        renderEnded = false
        imageStartTimes.clear()
        imageEndTimes.clear()
    }

    /**
     * The flag is set before trackPerf runs, so a tracker that throws still counts as reported and
     * is not retried; the failure is only printed.
     */
    fun reportPageStart() {
        if (pageName != null && !pageStartReported && !renderEnded) {
            pageStartReported = true
            try {
                NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("page_start", pageName, pageSessionId))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Skipped once render_end has been sent; reset opens it again.
     */
    fun reportDataStart() {
        if (pageName != null && !dataStartReported && !renderEnded) {
            dataStartReported = true
            try {
                NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("data_start", pageName, pageSessionId))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * data_end does not check whether data_start was sent first.
     */
    fun reportDataEnd() {
        if (pageName != null && !dataEndReported && !renderEnded) {
            dataEndReported = true
            try {
                NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("data_end", pageName, pageSessionId))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The gate sums the stored indices, not the number of entries. Starts at indices 0, 1 and 2
     * pass while the sum is 0, then 1; after index 2 the sum is 3 and later starts are dropped.
     * Reusing a URL overwrites its index.
     */
    fun reportImageStart(index: Int, imageUrl: String) {
        if (pageName != null && !renderEnded && imageStartTimes.values.sum() < 2) {
            imageStartTimes[imageUrl] = index
            try {
                NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("img_start", pageName, pageSessionId, imageUrl))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun reportImageEnd(index: Int, imageUrl: String) {
        // Only URLs whose start was recorded get an img_end, and each URL gets at most one.
        if (pageName != null && !renderEnded && imageStartTimes.containsKey(imageUrl) && !imageEndTimes.containsKey(imageUrl)) {
            imageEndTimes[imageUrl] = index
            try {
                NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("img_end", pageName, pageSessionId, imageUrl))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun reportRenderEnd() {
        // Blocked once the ended indices sum to 2 or more, for example ends at indices 0 and 2.
        // With no image ends recorded the sum is 0, so render_end is sent.
        if (pageName != null && !renderEnded && imageEndTimes.values.sum() < 2) {
            renderEnded = true
            try {
                NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("render_end", pageName, pageSessionId))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 从 Parcel 恢复
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        try {
            // Fields are read in the exact order writeToParcel writes them. An int of 0 marks a
            // null time, and 1 means a long follows. A read that throws falls back to the current
            // time.
            if (parcel.readInt() == 0) null else parcel.readLong()
        } catch (e: Exception) {
            System.currentTimeMillis()
        },
        try {
            if (parcel.readInt() == 0) null else parcel.readLong()
        } catch (e: Exception) {
            System.currentTimeMillis()
        },
        try {
            parcel.readLong()
        } catch (e: Exception) {
            System.currentTimeMillis()
        },
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().apply {
            this?.let { it.resolveUrl() }
        }
    )

    /**
     * The field order here must stay in step with the Parcel constructor, so adding a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageName)
        if (enterTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(enterTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (leaveTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(leaveTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(createTime)
        parcel.writeString(pageSessionId)
        parcel.writeString(keyId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the parcelled fields, so a restored copy equals the original and the transient
     * flags are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pager) return false
        return pageName == other.pageName &&
                enterTime == other.enterTime &&
                leaveTime == other.leaveTime &&
                createTime == other.createTime &&
                pageSessionId == other.pageSessionId &&
                keyId == other.keyId &&
                url == other.url
    }

    /**
     * Uses the same fields as equals, with a null time counting as 0.
     */
    override fun hashCode(): Int {
        var result = pageName.hashCode()
        result = 31 * result + (enterTime?.hashCode() ?: 0)
        result = 31 * result + (leaveTime?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + pageSessionId.hashCode()
        result = 31 * result + keyId.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pager(pageName=$pageName, enterTime=$enterTime, leaveTime=$leaveTime, " +
                "createTime=$createTime, pageSessionId=$pageSessionId, keyId=$keyId, url=$url)"
    }

    /**
     * A null argument leaves url unchanged; otherwise url is set to the resolveUrl form of the
     * input.
     */
    inline fun setEncodedUrl(encodedUrl: String?) {
        encodedUrl?.let {
            url = encodedUrl.resolveUrl()
        }
    }

    /**
     * Parcelable uses this to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Pager> {
        override fun createFromParcel(parcel: Parcel): Pager {
            return Pager(parcel)
        }

        override fun newArray(size: Int): Array<Pager?> {
            return arrayOfNulls(size)
        }
    }
}
