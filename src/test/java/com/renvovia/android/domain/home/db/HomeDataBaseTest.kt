/*
 * Runs the home Room database's DAO against an in-memory instance: expose records keyed by
 * resource id are inserted, read, updated and purged by their stored time value.
 */
package com.renvovia.android.domain.home.db

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.home.data.HomeMaterialExposeEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeDataBaseTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own empty database.
     * allowMainThreadQueries lets the runBlocking calls reach the DAO on the test thread; close
     * runs after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HomeDataBase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun storesAndReadsExposeRecords() = runBlocking {
        val dao = db.homeDao()
        // Judging by the reads below, the arguments are exposeCount, a time value, duration and
        // resourceId.
        dao.insertExposeData(HomeMaterialExposeEntity(1, 1_000L, 30L, "banner-1"))
        dao.insertExposeData(HomeMaterialExposeEntity(2, 2_000L, 0L, "banner-2"))

        val one = dao.getExposeData("banner-1")!!
        assertEquals(1, one.exposeCount)
        assertEquals(30L, one.duration)
        // Only ids with a stored row come back, so "none" is absent from the result and
        // getExposeData returns null for it.
        assertEquals(listOf("banner-2"), dao.queryExposedResources(listOf("banner-2", "none")).map { it.resourceId })
        assertNull(dao.getExposeData("none"))
    }

    @Test
    fun insertKeepsTheStoredRowAndUpdateReplacesIt() = runBlocking {
        val dao = db.homeDao()
        dao.insertExposeData(HomeMaterialExposeEntity(1, 1_000L, 0L, "r"))
        // A second insert for the same resource id leaves the first row alone, since exposeCount
        // stays 1.
        dao.insertExposeData(HomeMaterialExposeEntity(9, 9_000L, 0L, "r"))
        assertEquals(1, dao.getExposeData("r")!!.exposeCount)

        // updateExposeData replaces every column of the row for "r", as the equality check on the
        // whole entity shows.
        dao.updateExposeData(HomeMaterialExposeEntity(3, 5_000L, 10L, "r"))
        assertEquals(HomeMaterialExposeEntity(3, 5_000L, 10L, "r"), dao.getExposeData("r"))
    }

    @Test
    fun deletesRecordsStampedAtOrBeforeTheExpiry() = runBlocking {
        val dao = db.homeDao()
        dao.insertExposeData(HomeMaterialExposeEntity(1, 1_000L, 0L, "old"))
        dao.insertExposeData(HomeMaterialExposeEntity(1, 2_000L, 0L, "edge"))
        dao.insertExposeData(HomeMaterialExposeEntity(1, 3_000L, 0L, "new"))

        // With 2000 as the bound, "old" (1000) and "edge" (exactly 2000) are deleted and only
        // "new" (3000) remains, so the bound is inclusive.
        dao.deleteExpireExposedResource(2_000L)

        assertEquals(listOf("new"), dao.queryExposedResources(listOf("old", "edge", "new")).map { it.resourceId })
    }
}
