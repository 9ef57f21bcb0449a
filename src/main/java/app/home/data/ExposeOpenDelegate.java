/*
 * Room open-helper delegate for schema version 2 of the home database, which holds one table,
 * HomeMaterialExposeEntity. Room calls createAllTables on a fresh database and dropAllTables on
 * destructive migration. It calls onPreMigrate and onPostMigrate around migrations, and
 * onValidateSchema to compare the table on disk with the expected layout. It calls onOpen each
 * time the database opens. The create, drop and open steps pass their event on to the callbacks
 * registered on the shared HomeDataBase_Impl.
 */
package app.home.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvovia.android.domain.home.db.HomeDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ExposeOpenDelegate extends RoomOpenHelper.Delegate {
    public final HomeDataBase_Impl database;

    public ExposeOpenDelegate(HomeDataBase_Impl homeDataBase_Impl) {
        // Version 2 matches the end version of ExposeDurationMigration.
        super(2);
        this.database = homeDataBase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // These column definitions must match onValidateSchema and the migration, including
        // DEFAULT 0 on duration. Any mismatch makes validation fail.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HomeMaterialExposeEntity` (`resourceId` TEXT NOT NULL, `exposeCount` INTEGER NOT NULL, `exposeTimestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`resourceId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, holding the schema identity hash that
        // Room checks when the database is opened later.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30080bf985c456909a5cfca983b9b31e')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HomeMaterialExposeEntity`");
        List<? extends RoomDatabase.Callback> list = HomeDataBase_Impl.callbacksForDrop(this.database);
        // The callback list can be null, so each callback loop in this class is guarded.
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List<? extends RoomDatabase.Callback> list = HomeDataBase_Impl.callbacksForCreate(this.database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        HomeDataBase_Impl homeDataBase_Impl = this.database;
        // Open callbacks run only after the database is attached and invalidation tracking is set
        // up.
        HomeDataBase_Impl.attachDatabase(homeDataBase_Impl, supportSQLiteDatabase);
        HomeDataBase_Impl.initInvalidationTracker(homeDataBase_Impl, supportSQLiteDatabase);
        List<? extends RoomDatabase.Callback> list = HomeDataBase_Impl.callbacksForOpen(homeDataBase_Impl);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops FTS sync triggers before any migration SQL runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(4);
        // The Column arguments are name, type, not-null, primary-key position, default value and
        // how the column was created. resourceId is the only key column, at position 1, and only
        // duration has a default.
        hashMap.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
        hashMap.put("exposeCount", new TableInfo.Column("exposeCount", "INTEGER", true, 0, null, 1));
        hashMap.put("exposeTimestamp", new TableInfo.Column("exposeTimestamp", "INTEGER", true, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", 1));
        // Both sets are empty: the table has no foreign keys and no indices.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("HomeMaterialExposeEntity", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "HomeMaterialExposeEntity");
        // On a mismatch the result is invalid, and its message prints both the expected and the
        // found table info. A table that lacks duration, for example, fails here.
        return !tableInfo.equals(read) ? new RoomOpenHelper.ValidationResult(false, "HomeMaterialExposeEntity(com.renvovia.android.domain.home.db.HomeMaterialExposeEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read) : new RoomOpenHelper.ValidationResult(true, null);
    }
}
