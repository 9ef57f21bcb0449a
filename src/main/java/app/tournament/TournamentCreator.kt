/*
 * Recreates a Tournament from a Parcel through its Parcel constructor; newArray returns an array
 * of nulls of the requested size.
 */
package app.tournament

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.Tournament

class TournamentCreator : Parcelable.Creator<Tournament> {
    override fun createFromParcel(parcel: Parcel): Tournament = Tournament(parcel)
    override fun newArray(size: Int): Array<Tournament?> = arrayOfNulls(size)
}
