/*
 * Holds the texts, image, platform and type for an upgrade prompt. It is Parcelable, writing its
 * fields in a fixed order that the reading side must follow.
 */
package com.renvovia.android.infrastructure.component.biz.appupgrade.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.renvovia.business.body.common.ImageCommonBody

import parcelable.ParcelableCreator

@Keep
data class AppUpgradeInfo(
    val buttonTextLater: String?,
    val buttonTextUpgrade: String?,
    val description: String?,
    val material: ImageCommonBody?,
    val platform: Int?,
    val title: String?,
    val type: Int?,
) : Parcelable {

    /**
     * Only a type of exactly 0 counts as a forced upgrade. Null or any other value does not.
     */
    val isForceUpgrade: Boolean
        get() = type == 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a 0/1 presence flag, followed by the value only when the
     * flag is 1. For example, platform 3 writes 1 then 3, while null writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(buttonTextLater)
        out.writeString(buttonTextUpgrade)
        out.writeString(description)
        out.writeSerializable(material)
        if (platform == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(platform)
        }
        out.writeString(title)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
    }

    /**
     * Creating instances from a parcel is delegated to the ParcelableCreator object.
     */
    companion object CREATOR : Parcelable.Creator<AppUpgradeInfo> by ParcelableCreator(28)
}
