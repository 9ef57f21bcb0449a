/*
 * A Parcelable.Creator for ContextSwitchContent that passes unparcelling to the class's own
 * CREATOR and builds arrays of the requested size filled with null.
 */
package prilenex.parcel

import android.os.Parcel
import android.os.Parcelable

import com.facebook.gamingservices.model.ContextSwitchContent

internal class ContextSwitchContentCreator : Parcelable.Creator<ContextSwitchContent?> {
  override fun createFromParcel(parcel: Parcel): ContextSwitchContent? {
    return ContextSwitchContent.CREATOR.createFromParcel(parcel)
  }

  override fun newArray(size: Int): Array<ContextSwitchContent?> {
    return arrayOfNulls(size)
  }
}
