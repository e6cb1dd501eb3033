/*
 * Room DAOs for the school side of a kid's communication book. Each one holds an insertion
 * adapter, and some add a read that loads rows by combook id or teacher id. Four adapters are
 * written out here: they bind the entity's leading ids with bindLongs and its other columns by
 * position. The rest come from RoomEntityInsertAdapter with a kind number. Every read goes through
 * runTask, which binds one id and hands the query to RoomDaoTask on Room's query executor.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.combook.home.RoomDaoTask
import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool

// DAOs of the school side of the communication book; RoomDaoTask runs their queries and inserts.

class CombookSchoolDao(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 16)
}

class MealAtSchoolDao(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 11)
}

class MealPhotoFileAtSchoolConverter(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 13)
}

class PhotoFileAtSchoolConverter(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 15)
}

class ClassroomMealPhotoFileConverter(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 10)
}

class ToiletAtSchoolDao(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 17)

    /**
     * The cast to List<ToiletAtSchool> is unchecked: the element type is not verified at runtime,
     * so a result holding another type would fail only when one of its elements is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadToiletAtSchool(combookId: Long) = runTask(this, db, 23,
        "SELECT * FROM ToiletAtSchool WHERE toiletSchoolCombookId = ?", combookId) as List<ToiletAtSchool>
}

class TemperatureAtSchoolDao(val db: RoomDatabase) {
    val insertionAdapter = object : EntityInsertionAdapter<TemperatureAtSchool>(db) {
        // INSERT OR REPLACE deletes any row that conflicts with the new one on a key and then
        // inserts the new row, so saving a record again overwrites the stored copy.
        override fun createQuery() = "INSERT OR REPLACE INTO `TemperatureAtSchool` (`temperatureId`,`temperatureSchoolCombookId`,`temperatureSchoolId`,`temperatureKidId`,`date`,`time`,`value`) VALUES (?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: TemperatureAtSchool) {
            // The four ids fill parameters 1 to 4, in the column order of the query above, so the
            // date starts at parameter 5.
            bindLongs(statement, entity.temperatureId, entity.temperatureSchoolCombookId, entity.temperatureSchoolId, entity.temperatureKidId)
            statement.bindString(5, entity.date)
            statement.bindString(6, entity.time)
            statement.bindDouble(7, entity.value.toDouble())
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadTemperatureAtSchool(combookId: Long) = runTask(this, db, 21,
        "SELECT * FROM TemperatureAtSchool WHERE temperatureSchoolCombookId = ?", combookId) as List<TemperatureAtSchool>
}

class MilkAtSchoolDao(val db: RoomDatabase) {
    val insertionAdapter = object : EntityInsertionAdapter<MilkAtSchool>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `MilkAtSchool` (`milkId`,`milkSchoolCombookId`,`milkSchoolId`,`milkKidId`,`date`,`time`,`quantity`) VALUES (?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: MilkAtSchool) {
            bindLongs(statement, entity.milkId, entity.milkSchoolCombookId, entity.milkSchoolId, entity.milkKidId)
            statement.bindString(5, entity.date)
            statement.bindString(6, entity.time)
            // quantity goes in as an integer through toLong.
            statement.bindLong(7, entity.quantity.toLong())
        }
    }
}

class SleepAtSchoolDao(val db: RoomDatabase) {
    val insertionAdapter = object : EntityInsertionAdapter<SleepAtSchool>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `SleepAtSchool` (`sleepId`,`sleepSchoolCombookId`,`sleepSchoolId`,`sleepKidId`,`date`,`sleepFrom`,`sleepTo`) VALUES (?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: SleepAtSchool) {
            bindLongs(statement, entity.sleepId, entity.sleepSchoolCombookId, entity.sleepSchoolId, entity.sleepKidId)
            statement.bindString(5, entity.date)
            statement.bindString(6, entity.sleepFrom)
            statement.bindString(7, entity.sleepTo)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadSleepAtSchool(combookId: Long) = runTask(this, db, 16,
        "SELECT * FROM SleepAtSchool WHERE sleepSchoolCombookId = ?", combookId) as List<SleepAtSchool>
}

class TeacherDao(val db: RoomDatabase) {
    val insertionAdapter = object : EntityInsertionAdapter<Teacher>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `Teacher` (`teacherId`,`teacherSchoolId`,`lastName`,`lastNameKana`,`firstName`,`firstNameKana`,`disable`,`createdAt`,`accountClosedAt`) VALUES (?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: Teacher) {
            bindLongs(statement, entity.teacherId, entity.teacherSchoolId)
            // The four names take parameters 3 to 6 through 3 + i, so firstName, at list position
            // 2, binds to parameter 5. A null name becomes NULL instead of reaching bindString.
            listOf(entity.lastName, entity.lastNameKana, entity.firstName, entity.firstNameKana).forEachIndexed { i, text ->
                if (text == null) statement.bindNull(3 + i) else statement.bindString(3 + i, text)
            }
            statement.bindLong(7, if (entity.disable) 1L else 0L)
            if (entity.createdAt == null) statement.bindNull(8) else statement.bindString(8, entity.createdAt)
            if (entity.accountClosedAt == null) statement.bindNull(9) else statement.bindString(9, entity.accountClosedAt)
        }
    }

    /**
     * LIMIT 1 keeps the result to at most one row, and the nullable cast accepts a null result.
     */
    suspend fun loadTeacher(id: Long) = runTask(this, db, 18,
        "SELECT * FROM Teacher WHERE teacherId = ? LIMIT 1", id) as Teacher?
}

// Binds the leading id columns, from index 1.
private fun bindLongs(statement: SupportSQLiteStatement, vararg ids: Long) =
    ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }

// Runs the read of the given RoomDaoTask kind with one bound id, outside a transaction.
internal suspend fun runTask(dao: Any, db: RoomDatabase, kind: Int, sql: String, id: Long): Any? {
    // The query is acquired with room for exactly one argument, which matches the single ? in each
    // SQL string passed to runTask.
    val query = RoomSQLiteQuery.acquire(sql, 1)
    query.bindLong(1, id)
    // Passing false runs the read outside a transaction on Room's query executor. The cancellation
    // signal lets a cancelled coroutine cancel the running query.
    return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), RoomDaoTask(dao, kind, query))
}
