package parcelables

import android.os.Parcel
import android.os.Parcelable
import com.renvovia.android.infrastructure.component.biz.rate.data.RatePageData

/**
 * Parcel creator picked by the index its user gives: 29 reads the nine strings of a RatePageData
 * back in the order RatePageData.writeToParcel writes them.
 */
class IndexedCreator(private val index: Int) : Parcelable.Creator<RatePageData> {

    override fun createFromParcel(source: Parcel): RatePageData = when (index) {
        29 -> RatePageData(
            header = source.readString() ?: "",
            content = source.readString() ?: "",
            badButtonPic = source.readString() ?: "",
            goodButtonPic = source.readString() ?: "",
            contentPic = source.readString() ?: "",
            inputPrompt = source.readString() ?: "",
            rejectButton = source.readString() ?: "",
            acceptButton = source.readString() ?: "",
            toast = source.readString() ?: "",
        )
        else -> throw IllegalArgumentException("no parcel creator $index")
    }

    override fun newArray(size: Int): Array<RatePageData?> = arrayOfNulls(size)
}
