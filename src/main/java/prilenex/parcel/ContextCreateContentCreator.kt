/*
 * A Parcelable.Creator for ContextCreateContent that delegates reading from the parcel to the
 * class's own CREATOR and allocates null-filled arrays of the requested size.
 */
package prilenex.parcel

import android.os.Parcel
import android.os.Parcelable

import com.facebook.gamingservices.model.ContextCreateContent

internal class ContextCreateContentCreator : Parcelable.Creator<ContextCreateContent?> {
  override fun createFromParcel(parcel: Parcel): ContextCreateContent? {
    return ContextCreateContent.CREATOR.createFromParcel(parcel)
  }

  override fun newArray(size: Int): Array<ContextCreateContent?> {
    return arrayOfNulls(size)
  }
}
