package app.home.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One home material's exposure record: how often it was shown, when last, and the interval
 * (in seconds) that must pass before a new exposure counts.
 */
@Entity
data class HomeMaterialExposeEntity(
    @JvmField val exposeCount: Int,
    @JvmField val exposeTimestamp: Long,
    @JvmField @ColumnInfo(defaultValue = "0") val duration: Long,
    @JvmField @PrimaryKey val resourceId: String,
)
