package com.sytaria.hiyoko.shared.data.db;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of AppDatabase's automatic schema upgrades. The generated body of each step (picked by
 * kind) did not survive the shrinker, so every step rebuilds the current schema instead; the
 * dropped rows are caches that the next sync fetches again.
 */
public final class AutoMigration extends Migration {
  public final int kind;

  public AutoMigration(int startVersion, int endVersion, int kind) {
    super(startVersion, endVersion);
    this.kind = kind;
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    for (String table : tableNames(db)) {
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
    new AppDatabaseOpenDelegate(null).createAllTables(db);
  }

  // Names of the entity tables in the file, without SQLite's and Room's own tables.
  static List<String> tableNames(SupportSQLiteDatabase db) {
    List<String> names = new ArrayList<>();
    try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
      while (cursor.moveToNext()) {
        names.add(cursor.getString(0));
      }
    }
    return names;
  }
}
