/*
 * Room migration that moves the home database from schema version 1 to version 2 by adding a
 * duration column to the expose table.
 */
package app.home.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExposeDurationMigration extends Migration {
    public ExposeDurationMigration() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // DEFAULT 0 gives every existing row a value, which a NOT NULL added column needs. It must
        // also match the default the schema check expects.
        supportSQLiteDatabase.execSQL("ALTER TABLE `HomeMaterialExposeEntity` ADD COLUMN `duration` INTEGER NOT NULL DEFAULT 0");
    }
}
