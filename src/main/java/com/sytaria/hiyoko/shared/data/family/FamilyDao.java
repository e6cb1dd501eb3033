/*
 * Bundles the Room database with three statement helpers built on it, each given the same database
 * and a fixed selector number. Callables such as FamilyWriteCallable reach the database and
 * helpers through these public fields, running writes through the helpers inside transactions on
 * the database.
 */
package com.sytaria.hiyoko.shared.data.family;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement;
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FamilyDao {
  public final RoomDatabase database;

  public final InsertAdapter documentationDao;

  public final ClassroomEntityAdapter classroomDao;

  public final CombookDeleteStatement combookHomeStatement;

  public FamilyDao(final RoomDatabase database) {
    this.database = database;
    new AtomicBoolean(false);
    this.documentationDao = new InsertAdapter(database, 1);
    new AtomicBoolean(false);
    this.classroomDao = new ClassroomEntityAdapter(database, 8);
    this.combookHomeStatement = new CombookDeleteStatement(database, 28);
  }
}
