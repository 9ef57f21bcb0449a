/*
 * Holds the tracking session's user ids and carries them through a Parcel as three strings in
 * declaration order; Gson uses the snake_case keys. All three default to null and stay mutable, so
 * a bean can be built empty and filled in later.
 */
package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description 用户信息 of the tracking session; BeeSession.updateUser changes it on login or logout.
 */
data class UserBean(
        @SerializedName("user_no") var userNo: String? = null,
        @SerializedName("md5_user_id") var md5UserId: String? = null,
        @SerializedName("user_id") var userId: String? = null,
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userNo)
        parcel.writeString(md5UserId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
