/*
 * Room query body run as a Callable. It queries the RoomDatabase held in the helper's firstValue,
 * maps each row's four columns into a HomeMaterialExposeEntity, and closes the cursor and releases
 * the query on both paths. Kind 0 yields a single entity or null, and any other kind yields a list
 * of every row.
 */
package app.home.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExposeQuery implements Callable {
    public final int kind;
    public final HomeDataHelper holder;
    public final RoomSQLiteQuery query;

    public ExposeQuery(HomeDataHelper helper, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.holder = helper;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int k = this.kind;
        String resourceId = null;
        HomeMaterialExposeEntity homeMaterialExposeEntity = null;
        RoomSQLiteQuery query = this.query;
        HomeDataHelper helper = this.holder;
        switch (k) {
            case 0: {
                Cursor cursor = DBUtil.query((RoomDatabase) helper.firstValue, query, false, null);
                try {
                    // getColumnIndexOrThrow throws if the query does not return one of these
                    // columns, so the SQL must select all four.
                    int resourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
                    int exposeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exposeCount");
                    int exposeTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exposeTimestamp");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    // Only the first row is read. With three matching rows the entity comes from
                    // the first one, and with none the method returns null.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(resourceIdIndex)) {
                            resourceId = cursor.getString(resourceIdIndex);
                        }
                        int exposeCount = cursor.getInt(exposeCountIndex);
                        long exposeTimestamp = cursor.getLong(exposeTimestampIndex);
                        long duration = cursor.getLong(durationIndex);
                        // The entity constructor takes exposeCount, exposeTimestamp, duration and
                        // then resourceId, which is not the column order.
                        homeMaterialExposeEntity = new HomeMaterialExposeEntity(exposeCount, exposeTimestamp, duration, resourceId);
                    }
                    return homeMaterialExposeEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) helper.firstValue, query, false, null);
                try {
                    int resourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
                    int exposeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exposeCount");
                    int exposeTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exposeTimestamp");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    // getCount sizes the list up front. With no rows the result is an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new HomeMaterialExposeEntity(cursor.getInt(exposeCountIndex), cursor.getLong(exposeTimestampIndex), cursor.getLong(durationIndex), cursor.isNull(resourceIdIndex) ? null : cursor.getString(resourceIdIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
