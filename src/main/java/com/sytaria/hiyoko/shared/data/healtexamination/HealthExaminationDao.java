/*
 * Bundles the Room database with an insert helper and a delete statement built on it, for callers
 * that use them through the public fields. The insert helper is also handed this object itself.
 * The lock field is initialized before the constructor body runs, so it already exists when the
 * helper receives this.
 */
package com.sytaria.hiyoko.shared.data.healtexamination;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import com.sytaria.hiyoko.shared.data.db.Converters;

public final class HealthExaminationDao {
  public final Converters lock = new Converters();

  public final RoomDatabase database;

  public final RoomEntityInsertAdapter insertionAdapter;

  public final CombookDeleteStatement deleteStatement;

  public HealthExaminationDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new RoomEntityInsertAdapter(this, database, 18);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteStatement = new CombookDeleteStatement(database, 29);
  }
}
