/*
 * Rebuilds a RateConfigData.RatePopTemplate from a Parcel that holds three optional RatePageData
 * entries in sequence. For each entry an int flag is read first. Zero gives null; any other value
 * makes RatePageData.CREATOR read the page from the bytes that follow. Argument order must match
 * the order the entries were written.
 */
package com.renvovia.android.infrastructure.component.biz.rate.data

import android.os.Parcel
import android.os.Parcelable

class RatePopTemplateCreator : Parcelable.Creator<RateConfigData.RatePopTemplate?> {
    override fun createFromParcel(parcel: Parcel): RateConfigData.RatePopTemplate {
        return RateConfigData.RatePopTemplate(
            if (parcel.readInt() == 0) {
                null
            } else {
                RatePageData.CREATOR.createFromParcel(
                    parcel
                )
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                RatePageData.CREATOR.createFromParcel(
                    parcel
                )
            },
            if (parcel.readInt() == 0) {
                null
            } else RatePageData.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    /**
     * Returns an array of i null slots for the framework to fill.
     */
    override fun newArray(i: Int): Array<RateConfigData.RatePopTemplate?> {
        return arrayOfNulls(i)
    }
}
