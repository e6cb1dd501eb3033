/*
 * Bundles the Room database with an insert helper, which is also handed this store, and a
 * HealthExaminationSqlStatement built with selector 0. Selector 0 gives "DELETE FROM
 * KidsHealthExamination", so running deleteStatement clears that entire table.
 */
package com.sytaria.hiyoko.shared.data.healtexamination;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;

import java.util.concurrent.atomic.AtomicBoolean;
import com.sytaria.hiyoko.shared.data.db.Converters;

public final class HealthExaminationStore {
  public final Converters lock = new Converters();

  public final RoomDatabase database;

  public final RoomEntityInsertAdapter insertionAdapter;

  public final HealthExaminationSqlStatement deleteStatement;

  public HealthExaminationStore(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new RoomEntityInsertAdapter(this, database, 19);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteStatement = new HealthExaminationSqlStatement(database, 0);
  }
}
