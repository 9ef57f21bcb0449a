/*
 * Holds one like toggle, an item id and its new state, as a Parcelable so arrays of them fit in an
 * Intent. The boolean is written as 1 or 0 and read back as non-zero, in the same field order.
 */
package com.renvovia.feed.bean

import android.os.Parcel
import android.os.Parcelable

data class LikeOptBean(
    val id: Int,
    val like: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeInt(if (like) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LikeOptBean> {
        override fun createFromParcel(parcel: Parcel): LikeOptBean {
            return LikeOptBean(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LikeOptBean?> {
            return arrayOfNulls(size)
        }
    }
}
