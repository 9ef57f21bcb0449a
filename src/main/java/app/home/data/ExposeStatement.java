/*
 * Reusable Room statements on the expose table, chosen by variant. Variant 0 deletes rows whose
 * exposeTimestamp is at or before the bound value. Any other variant adds to a row's exposeCount
 * and sets its timestamp.
 */
package app.home.data;

import androidx.room.SharedSQLiteStatement;

import com.renvovia.android.domain.home.db.HomeDataBase;

public final class ExposeStatement extends SharedSQLiteStatement {
    public final int variant;

    public ExposeStatement(HomeDataBase homeDataBase, int i) {
        super(homeDataBase);
        this.variant = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM HomeMaterialExposeEntity WHERE exposeTimestamp <= ?";
            default:
                // The bind order is increment, new timestamp, then resourceId. Binding 2 against a
                // row with count 3 leaves the count at 5.
                return "UPDATE HomeMaterialExposeEntity SET exposeCount = exposeCount + ?, exposeTimestamp = ? WHERE resourceId = ?";
        }
    }
}
