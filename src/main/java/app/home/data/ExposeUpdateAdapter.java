/*
 * Room update adapter that rewrites every column of one HomeMaterialExposeEntity row, matched by
 * resourceId.
 */
package app.home.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvovia.android.domain.home.db.HomeDataBase;

public final class ExposeUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ExposeUpdateAdapter(HomeDataBase homeDataBase) {
        super(homeDataBase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        HomeMaterialExposeEntity homeMaterialExposeEntity = (HomeMaterialExposeEntity) obj;
        String str = homeMaterialExposeEntity.resourceId;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        supportSQLiteStatement.bindLong(2, homeMaterialExposeEntity.exposeCount);
        supportSQLiteStatement.bindLong(3, homeMaterialExposeEntity.exposeTimestamp);
        supportSQLiteStatement.bindLong(4, homeMaterialExposeEntity.duration);
        // Parameter 5 is the WHERE key and reuses resourceId, so the key is set to its own value.
        // A null key is bound as NULL, and resourceId = NULL matches no row.
        String str2 = homeMaterialExposeEntity.resourceId;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT stops the statement and undoes its changes on a constraint violation. If no row
        // has the given resourceId, nothing changes.
        return "UPDATE OR ABORT `HomeMaterialExposeEntity` SET `resourceId` = ?,`exposeCount` = ?,`exposeTimestamp` = ?,`duration` = ? WHERE `resourceId` = ?";
    }
}
