/*
 * Holds the SchoolKid DAO's insert adapter and a statement, both built on its database.
 */
package com.sytaria.hiyoko.shared.data.schoolKid

import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement

/**
 * The SchoolKid DAO; DatabaseCallable inserts its rows.
 */
class SchoolKidDaoImpl(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 12)
    /**
     * The field is named deleteStatement but is built from HealthExaminationSqlStatement.
     */
    val deleteStatement = HealthExaminationSqlStatement(database, 14)
}
