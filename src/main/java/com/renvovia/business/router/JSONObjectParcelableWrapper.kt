/*
 * Makes a JSONObject parcelable by writing it as its JSON string and reparsing that string on
 * read. Gson serialization goes through the adapter named in the JsonAdapter annotation.
 */
package com.renvovia.business.router

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import org.json.JSONObject

/**
 * 包装JSONObject，使其可以通过Parcel传递
 */
@Keep
@JsonAdapter(JSONObjectParcelableWrapperAdapter::class)
data class JSONObjectParcelableWrapper(
    val jsonObject: JSONObject
) : Parcelable {
    /**
     * A null string read back becomes an empty object; malformed text makes the JSONObject
     * constructor throw.
     */
    constructor(parcel: Parcel) : this(JSONObject(parcel.readString() ?: "{}")) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay symmetric with the parcel constructor, which reads exactly one string.
        parcel.writeString(jsonObject.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JSONObjectParcelableWrapper> {
        override fun createFromParcel(parcel: Parcel): JSONObjectParcelableWrapper {
            return JSONObjectParcelableWrapper(parcel)
        }

        override fun newArray(size: Int): Array<JSONObjectParcelableWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
