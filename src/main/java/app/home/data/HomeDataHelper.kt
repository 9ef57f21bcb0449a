/*
 * Reads and writes exposure records of home materials in the home database, keyed by resourceId.
 * Each read builds a RoomSQLiteQuery, binds its arguments and runs it through
 * CoroutinesRoom.execute with a cancellation signal, and ExposeQuery produces the result. Each
 * write runs inside its own database transaction through an adapter or statement that is created
 * once with the helper and then reused.
 */
package app.home.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import com.renvovia.android.domain.home.db.HomeDataBase

/**
 * The home database's DAO over HomeMaterialExposeEntity, in the form Room generates: queries run
 * through ExposeQuery, writes through the insert/update adapters and ExposeStatement.
 */
class HomeDataHelper(database: HomeDataBase) {

    /**
     * A plain Java field holding the database that every query and transaction below runs against.
     */
    @JvmField
    val firstValue: RoomDatabase = database

    private val insertAdapter = ExposeInsertAdapter(database)
    private val updateAdapter = ExposeUpdateAdapter(database)
    /**
     * A shared prepared statement: it is acquired before binding and released after use, as
     * deleteExpireExposedResource does, so the next call can reuse it.
     */
    private val deleteExpired = ExposeStatement(database, 0)

    suspend fun getExposeData(resourceId: String): HomeMaterialExposeEntity? {
        // The query declares one argument, which is bound at index 1 because SQLite argument
        // indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM HomeMaterialExposeEntity WHERE resourceId = ?", 1)
        query.bindString(1, resourceId)
        return CoroutinesRoom.execute(firstValue, false, createCancellationSignal(), ExposeQuery(this, query, 0))
            as HomeMaterialExposeEntity?
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun queryExposedResources(resourceIds: List<String>): List<HomeMaterialExposeEntity> {
        val sql = newStringBuilder()
        sql.append("SELECT * FROM HomeMaterialExposeEntity WHERE resourceId IN (")
        // Adds one ? per id, so three ids give IN (?,?,?); the argument count passed to acquire
        // must match this.
        appendPlaceholders(sql, resourceIds.size)
        sql.append(")")
        val query = RoomSQLiteQuery.acquire(sql.toString(), resourceIds.size)
        // The first id goes to argument 1, the second to argument 2, and so on.
        resourceIds.forEachIndexed { index, id -> query.bindString(index + 1, id) }
        return CoroutinesRoom.execute(firstValue, false, createCancellationSignal(), ExposeQuery(this, query, 1))
            as List<HomeMaterialExposeEntity>
    }

    suspend fun insertExposeData(entity: HomeMaterialExposeEntity) {
        CoroutinesRoom.execute(firstValue, true) {
            // The transaction makes the insert atomic; endTransaction in finally rolls it back if
            // the adapter throws before setTransactionSuccessful.
            firstValue.beginTransaction()
            try {
                insertAdapter.insert(entity)
                firstValue.setTransactionSuccessful()
            } finally {
                firstValue.endTransaction()
            }
        }
    }

    suspend fun updateExposeData(entity: HomeMaterialExposeEntity) {
        CoroutinesRoom.execute(firstValue, true) {
            firstValue.beginTransaction()
            try {
                updateAdapter.handle(entity)
                firstValue.setTransactionSuccessful()
            } finally {
                firstValue.endTransaction()
            }
        }
    }

    /**
     * Binds expireTime as the statement's only argument. The statement is released even when the
     * delete fails, so a later call can acquire it again.
     */
    suspend fun deleteExpireExposedResource(expireTime: Long) {
        CoroutinesRoom.execute(firstValue, true) {
            val statement = deleteExpired.acquire()
            statement.bindLong(1, expireTime)
            try {
                firstValue.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    firstValue.setTransactionSuccessful()
                } finally {
                    firstValue.endTransaction()
                }
            } finally {
                deleteExpired.release(statement)
            }
        }
    }
}
