/*
 * Reads and writes the school's examination settings and the kids' examinations. Each read binds
 * its arguments into a query, hands it to DatabaseCallable with an operation number and casts the
 * untyped result. Each write hands the entity to DatabaseCallable with inTransaction true. Each
 * clear runs its DAO's deleteStatement through update.
 */
package com.sytaria.hiyoko.shared.data.healtexamination

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.data.db.update
import com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination

// The health examination DAOs' reads and writes, run through DatabaseCallable.

suspend fun HealthExaminationStore.getKidsHealthExamination(kidId: Long, schoolYear: Int, schoolId: Long) = CoroutinesRoom.execute(database, false, null,
    DatabaseCallable(this, 6, boundQuery("SELECT * FROM KidsHealthExamination WHERE kidId = ? AND schoolYear = ? AND schoolId = ? LIMIT 1",
        listOf(kidId, schoolYear, schoolId)))) as KidsHealthExamination?

suspend fun HealthExaminationStore.insertAll(examination: KidsHealthExamination) {
    // The examination is written inside a Room transaction.
    CoroutinesRoom.execute(database, true, DatabaseCallable(this, 7, examination))
}

/**
 * LIMIT 1 yields at most one settings row per school. The nullable cast lets a null result
 * through.
 */
suspend fun HealthExaminationDao.getSettings(schoolId: Long) = CoroutinesRoom.execute(database, false, null,
    DatabaseCallable(this, 4, boundQuery("SELECT * FROM HealthExaminationSettings WHERE schoolId = ? LIMIT 1", listOf(schoolId)))) as HealthExaminationSettings?

suspend fun HealthExaminationDao.insert(settings: HealthExaminationSettings) {
    // The settings write runs inside a Room transaction, as the examination insert does.
    CoroutinesRoom.execute(database, true, DatabaseCallable(this, 5, settings))
}
/**
 * Runs the kids' examinations DAO's own deleteStatement.
 */
suspend fun HealthExaminationStore.clear() = database.update(deleteStatement)
/**
 * Runs the settings DAO's own deleteStatement, separate from the one above.
 */
suspend fun HealthExaminationDao.clear() = database.update(deleteStatement)
