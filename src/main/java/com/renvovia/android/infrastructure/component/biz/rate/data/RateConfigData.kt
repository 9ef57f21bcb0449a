/*
 * Models the rate popup config response: a canPop flag and an optional template of three page
 * configs. RatePopTemplate implements Parcelable by hand so it can travel as an Intent extra. Each
 * nullable page is written as a 0 or 1 presence int followed by its data, and CREATOR reads them
 * back in the same order.
 */
package com.renvovia.android.infrastructure.component.biz.rate.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Rate APP 引导弹窗配置数据
 */
@Keep
data class RateConfigData(
    val canPop : Boolean = false,
    val popTemplate : RatePopTemplate? = null
) {
    @Keep
    data class RatePopTemplate(
        val optionPop : RatePageData? = null,
        val surePop   : RatePageData? = null,
        val commentPop: RatePageData? = null
    ) : Parcelable{
        override fun describeContents(): Int = 0

        /**
         * The order optionPop, surePop, commentPop must match createFromParcel; otherwise a page
         * would be read into the wrong slot.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                if (optionPop == null) writeInt(0) else { writeInt(1); optionPop.writeToParcel(this, flags) }
                if (surePop == null) writeInt(0) else { writeInt(1); surePop.writeToParcel(this, flags) }
                if (commentPop == null) writeInt(0) else { writeInt(1); commentPop.writeToParcel(this, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<RatePopTemplate> {
            override fun createFromParcel(stream: Parcel) = RatePopTemplate(
                if (stream.readInt() == 0)  null else RatePageData.CREATOR.createFromParcel(stream),
                if (stream.readInt() == 0)  null else RatePageData.CREATOR.createFromParcel(stream),
                if (stream.readInt() == 0) null else RatePageData.CREATOR.createFromParcel(stream)
            )

            override fun newArray(size: Int): Array<RatePopTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
