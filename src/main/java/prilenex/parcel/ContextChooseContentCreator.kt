/*
 * A Parcelable.Creator for ContextChooseContent that leaves unparcelling to the class's own
 * CREATOR and returns null-filled arrays of the requested size.
 */
package prilenex.parcel

import android.os.Parcel
import android.os.Parcelable

import com.facebook.gamingservices.model.ContextChooseContent

internal class ContextChooseContentCreator : Parcelable.Creator<ContextChooseContent?> {
  override fun createFromParcel(parcel: Parcel): ContextChooseContent? {
    return ContextChooseContent.CREATOR.createFromParcel(parcel)
  }

  override fun newArray(size: Int): Array<ContextChooseContent?> {
    return arrayOfNulls(size)
  }
}
