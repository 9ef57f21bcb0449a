package parcelable

import android.os.Parcel
import android.os.Parcelable
import com.renvovia.android.infrastructure.component.biz.appupgrade.dto.AppUpgradeInfo
import com.renvovia.business.body.common.ImageCommonBody

/**
 * Parcel creator picked by the id its user gives: 28 reads an AppUpgradeInfo back in the order
 * AppUpgradeInfo.writeToParcel writes it (nullable Ints as a presence flag, then the value).
 */
class ParcelableCreator(private val id: Int) : Parcelable.Creator<AppUpgradeInfo> {

    override fun createFromParcel(source: Parcel): AppUpgradeInfo = when (id) {
        28 -> AppUpgradeInfo(
            buttonTextLater = source.readString(),
            buttonTextUpgrade = source.readString(),
            description = source.readString(),
            material = source.readSerializable() as ImageCommonBody?,
            platform = if (source.readInt() == 0) null else source.readInt(),
            title = source.readString(),
            type = if (source.readInt() == 0) null else source.readInt(),
        )
        else -> throw IllegalArgumentException("no parcel creator $id")
    }

    override fun newArray(size: Int): Array<AppUpgradeInfo?> = arrayOfNulls(size)
}
