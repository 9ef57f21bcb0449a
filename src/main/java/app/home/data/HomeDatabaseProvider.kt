package app.home.data

import android.content.Context
import androidx.room.Room
import com.renvovia.android.domain.home.db.HomeDataBase

/**
 * Opens the home database once per process and keeps it in HomeDataBase.instance.
 */
class HomeDatabaseProvider {

    fun getInstance(context: Context): HomeDataBase {
        HomeDataBase.instance?.let { return it }
        return synchronized(this) {
            HomeDataBase.instance ?: Room.databaseBuilder(
                context.applicationContext,
                HomeDataBase::class.java,
                "home_database"
            ).build().also { HomeDataBase.instance = it }
        }
    }
}
