package com.renvovia.library.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson names fix the JSON keys. The Parcelable methods below write and read the fields in one
 * fixed order that must stay in step.
 */
data class AppBean(
    @SerializedName("type") val type: String = "native",
    @SerializedName("shell") val shell: String = "",
    @SerializedName("app_id") val appId: String? = null,
    @SerializedName("version") var versionName: String? = null,
    @SerializedName("version_code") var versionCode: String? = null,
    @SerializedName("app_open_count") var appOpenCount: Int? = null,
    @SerializedName("channel") val channel: String = "Google Play",
    @SerializedName("country") var country: String = "",
    @SerializedName("launcher_referrer") var launcherReferrer: LauncherReferrer? = null
) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the argument order in Creator.createFromParcel, so a new
        // field needs the same position in both.
        parcel.writeString(type)
        parcel.writeString(shell)
        parcel.writeString(appId)
        parcel.writeString(versionName)
        parcel.writeString(versionCode)
        // A parcel has no null Int, so a 0/1 presence flag comes before the value. A flag of 0
        // reads back as null.
        if (appOpenCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(appOpenCount!!)
        }
        parcel.writeString(channel)
        parcel.writeString(country)
        // This uses the same presence flag. The referrer then writes its own fields inline, and
        // LauncherReferrer.CREATOR reads them back.
        if (launcherReferrer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            launcherReferrer!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * A Parcelable creator class for re-constructing a Parcelable class from a parcel
     */
    class Creator : Parcelable.Creator<AppBean> {

        /**
         * Function to re-construct an instance of the AppBean class from an
         * instance that was previously written to a parcel
         *
         * @param parcel the parcel that will contain a previously written instance of
         * the AppBean class
         * @return an instance of the AppBean class
         */
        override fun createFromParcel(parcel: Parcel): AppBean {
            // type, shell, channel and country are written from non-null fields, so !! expects a
            // string in each slot. A null read there throws.
            return AppBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it != 0) LauncherReferrer.CREATOR.createFromParcel(parcel) else null }
            )
        }

        /**
         * Function to return an array of the AppBean class
         *
         * @param size the number of elements in the array
         * @return an array of the AppBean class
         */
        override fun newArray(size: Int): Array<AppBean?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        /**
         * A Parcelable creator for re-constructing Parcelable objects of the
         * AppBean class from a parcel
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppBean> = Creator()
    }
}
