/*
 * Room insertion adapter that writes one HomeMaterialExposeEntity per execution. bind fills the
 * four placeholders of createQuery in the same column order.
 */
package app.home.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvovia.android.domain.home.db.HomeDataBase;

public final class ExposeInsertAdapter extends EntityInsertionAdapter {
    public ExposeInsertAdapter(HomeDataBase homeDataBase) {
        super(homeDataBase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        HomeMaterialExposeEntity homeMaterialExposeEntity = (HomeMaterialExposeEntity) obj;
        String str = homeMaterialExposeEntity.resourceId;
        // A null resourceId is bound as SQL NULL rather than skipped, so the later placeholder
        // positions stay fixed.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        supportSQLiteStatement.bindLong(2, homeMaterialExposeEntity.exposeCount);
        supportSQLiteStatement.bindLong(3, homeMaterialExposeEntity.exposeTimestamp);
        supportSQLiteStatement.bindLong(4, homeMaterialExposeEntity.duration);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE leaves an existing row untouched when its resourceId key is already present.
        // Inserting a resource that was seen before therefore neither fails nor resets its counts.
        return "INSERT OR IGNORE INTO `HomeMaterialExposeEntity` (`resourceId`,`exposeCount`,`exposeTimestamp`,`duration`) VALUES (?,?,?,?)";
    }
}
