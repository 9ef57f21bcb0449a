/*
 * Room database at schema version 2 that stores HomeMaterialExposeEntity rows. It upgrades
 * automatically from version 1 and gives access through homeDao.
 */
package com.renvovia.android.domain.home.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import app.home.data.HomeDataHelper
import app.home.data.HomeDatabaseProvider
import app.home.data.HomeMaterialExposeEntity

@Database(
    entities = [HomeMaterialExposeEntity::class],
    version = 2,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        )
    ]
)
abstract class HomeDataBase : RoomDatabase() {
    abstract fun homeDao(): HomeDataHelper

    companion object {
        @JvmField
        var instance: HomeDataBase? = null

        @JvmField
        val helper = HomeDatabaseProvider()

        /**
         * getInstance and getDatabase both return the result of the same call on the shared
         * helper, so callers may use either.
         */
        fun getInstance(context: Context): HomeDataBase = helper.getInstance(context)

        fun getDatabase(context: Context): HomeDataBase = helper.getInstance(context)
    }
}
