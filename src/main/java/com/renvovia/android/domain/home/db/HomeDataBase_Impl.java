/*
 * Room database implementation for the home module, backed by a single table,
 * HomeMaterialExposeEntity. createOpenHelper wires a RoomOpenHelper callback, built on
 * ExposeOpenDelegate, into whatever helper factory the configuration supplies. homeDao lazily
 * builds one HomeDataHelper that is shared by all callers. clearAllTables wipes the table and then
 * compacts the file. The static accessors at the end reach the inherited callback list, the
 * database field and tracker setup, so code outside the class can use them during open.
 */
package com.renvovia.android.domain.home.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.home.data.ExposeDurationMigration;
import app.home.data.ExposeOpenDelegate;
import app.home.data.HomeDataHelper;

/**
 * Home 模块数据库 HomeDataBase 的 Room 实现。
 * -----------------------------------------------------------------------
 * 1. 以 `volatile` 结合双重检查锁创建并缓存 DAO 单例。
 * 2. 通过 RoomOpenHelper 创建数据库并做 Schema Hash 校验。
 * 3. 提供清表、失效追踪与自动迁移配置。
 * -----------------------------------------------------------------------
 */
public final class HomeDataBase_Impl extends HomeDataBase {

    /*
     * volatile 确保了多线程下的可见性，配合双重检查锁保证 DAO 只创建一次。
     */
    public volatile HomeDataHelper _homeDataHelper;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // 创建数据库回调（附加 Schema Hash 校验）
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new ExposeOpenDelegate(HomeDataBase_Impl.this),
            "30080bf985c456909a5cfca983b9b31e", "7332a5d644130eed4512bdbaba8f3b99");
        // 定义 Open Helper 构造依赖配置对象
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
        // The concrete helper comes from the configuration's factory, so the same open callback
        // works with any SQLite implementation the builder supplied.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * 自动迁移链路收集器。
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The specs map is not read. Exactly one migration, ExposeDurationMigration, is always
        // returned.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new ExposeDurationMigration());
        return _autoMigrations;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means no AutoMigrationSpec class has to be supplied, which matches the
        // unused map above.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * 暴露 Dao 获取入口，采用双重检查只创建一次。
     */
    @Override
    public HomeDataHelper homeDao() {
        // Fast path: reading the volatile field without locking avoids synchronizing once the DAO
        // exists.
        if (_homeDataHelper != null) {
            return _homeDataHelper;
        } else {
            synchronized(this) {
                // Re-checked under the lock because another thread may have created the DAO
                // between the first check and entering the block.
                if(_homeDataHelper == null) {
                    _homeDataHelper = new HomeDataHelper(this);
                }
                return _homeDataHelper;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room fails this call when it runs on the main thread, because deleting and vacuuming
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // This is the only table in the schema, so one DELETE clears everything.
            _db.execSQL("DELETE FROM `HomeMaterialExposeEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally releases it even when the DELETE throws. The
            // checkpoint and VACUUM below also run in that case.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when none is still open,
            // for example one opened by an outer caller.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables and no views to map to base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified only for changes to this one table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeMaterialExposeEntity");
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its entry is an empty list.
        _typeConvertersMap.put(HomeDataHelper.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * All three callback accessors return the same inherited list, for create, open and drop
     * alike.
     */
    public static List<? extends RoomDatabase.Callback> callbacksForCreate(HomeDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksForOpen(HomeDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksForDrop(HomeDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static void initInvalidationTracker(HomeDataBase_Impl db, SupportSQLiteDatabase database) {
        db.internalInitInvalidationTracker(database);
    }

    /**
     * Stores the opened database in the inherited field so the rest of RoomDatabase can use it.
     */
    public static void attachDatabase(HomeDataBase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }
}
