/*
 * Recreates a TournamentConfig from a Parcel by handing the work to TournamentConfig.CREATOR;
 * newArray returns an array of nulls of the requested size.
 */
package app.tournament

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.TournamentConfig

class TournamentConfigCreator : Parcelable.Creator<TournamentConfig> {
    override fun createFromParcel(parcel: Parcel): TournamentConfig = TournamentConfig.CREATOR.createFromParcel(parcel)
    override fun newArray(size: Int): Array<TournamentConfig?> = arrayOfNulls(size)
}
