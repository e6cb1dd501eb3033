/*
 * Turns a numeric kind plus an owner object and an input into one Room database operation, run
 * when call() is invoked, so the work can be handed to anything that accepts a Callable. Reads
 * take a prepared RoomSQLiteQuery as input, open a cursor on the owner's db, look up column
 * indexes by name, convert rows into domain objects, and return the first row, null or a list.
 * Writes cast input to an entity or a list, pass it to the owner's insert adapter and return Unit.
 * Every write, and each read that loads related file rows or a school combook, runs inside a
 * transaction that is marked successful only after all its work finishes, so a thrown exception
 * rolls it back. Cursors are closed in finally blocks, and queries are released there too except
 * for kind 26, whose query finalize releases.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.db.Converters
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoFileConverter
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoDao
import com.sytaria.hiyoko.shared.data.combook.school.CombookSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoFileAtSchoolConverter
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolConverter
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolDao
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageDataSource
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageSettingDao
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository
import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource
import com.sytaria.hiyoko.shared.domain.UploadStatus
import com.sytaria.hiyoko.shared.domain.combook.MoodType
import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.ToiletCondition
import com.sytaria.hiyoko.shared.domain.combook.school.AmountEaten
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhoto
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.MealAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchoolWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageParams
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationQuery
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoFileAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoFile
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFileAtSchool
import java.util.concurrent.Callable

/**
 * Runs one Room DAO operation, selected by [kind], on the DAO [owner] with [input]
 * (a query to run or an entity to insert).
 */
class RoomDaoTask(val owner: Any, val kind: Int, val input: Any?) :
    Callable<Any?> {
    /**
     * Handles kind 14: runs the query in input against the db of the CombookSchoolDao owner inside
     * a transaction and maps the first row to a SchoolCombook, or returns null when the cursor has
     * no rows. Rows after the first are never read, so a query that matches several combooks
     * silently yields only the one the database returns first.
     */
    private fun loadSchoolCombook(): Any? {
        // Both casts run before beginTransaction, so pairing kind 14 with the wrong owner or input
        // fails with ClassCastException while no transaction is open yet and nothing needs ending.
        val _stmt = input as RoomSQLiteQuery
        val _cursor = owner as CombookSchoolDao
        val _cursorPosition = _cursor.db
        // From here on every path must reach endTransaction, which the outer finally guarantees;
        // if anything throws before setTransactionSuccessful runs, ending the transaction rolls it
        // back instead of committing.
        _cursorPosition.beginTransaction()
        try {
            // The false copy flag means Room returns the cursor without copying it into memory;
            // this cursor is read once, forward, so no rewind is needed.
            val _result = androidx.room.util.query(_cursorPosition, _stmt, false)
            try {
                // All indexes are resolved by column name before any row is read, so a query that
                // omits one of these twelve columns fails up front with IllegalArgumentException,
                // and the finally blocks still close the cursor, release the query and end the
                // transaction.
                val _cursorIndexOfSchoolCombookId = androidx.room.util.getColumnIndexOrThrow(_result, "schoolCombookId")
                val _cursorIndexOfCombookId = androidx.room.util.getColumnIndexOrThrow(_result, "combookId")
                val _cursorIndexOfSchoolId = androidx.room.util.getColumnIndexOrThrow(_result, "schoolId")
                val _cursorIndexOfCombookKidId = androidx.room.util.getColumnIndexOrThrow(_result, "combookKidId")
                val _cursorIndexOfDate = androidx.room.util.getColumnIndexOrThrow(_result, "date")
                val _cursorIndexOfDraft = androidx.room.util.getColumnIndexOrThrow(_result, "draft")
                val _cursorIndexOfTeacherId = androidx.room.util.getColumnIndexOrThrow(_result, "teacherId")
                val _cursorIndexOfSubmittedAt = androidx.room.util.getColumnIndexOrThrow(_result, "submittedAt")
                val _cursorIndexOfMoodType = androidx.room.util.getColumnIndexOrThrow(_result, "moodType")
                val _cursorIndexOfComment = androidx.room.util.getColumnIndexOrThrow(_result, "comment")
                val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(_result, "createdAt")
                val _cursorIndexOfUpdatedAt = androidx.room.util.getColumnIndexOrThrow(_result, "updatedAt")
                val _result_1: SchoolCombook?
                if (_result.moveToFirst()) {
                    val _tmpSchoolCombookId: Long
                    _tmpSchoolCombookId = _result.getLong(_cursorIndexOfSchoolCombookId)
                    val _tmpCombookId: Long
                    _tmpCombookId = _result.getLong(_cursorIndexOfCombookId)
                    val _tmpSchoolId: Long
                    _tmpSchoolId = _result.getLong(_cursorIndexOfSchoolId)
                    val _tmpCombookKidId: Long
                    _tmpCombookKidId = _result.getLong(_cursorIndexOfCombookKidId)
                    // date is read as nullable but unwrapped with !! when the SchoolCombook is
                    // built, so a NULL date throws NullPointerException, the transaction ends
                    // without being marked successful, and the caller gets the exception instead
                    // of a partial object.
                    val _tmpDate: String?
                    if (_result.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _result.getString(_cursorIndexOfDate)
                    }
                    val _tmpDraft: Boolean
                    val _tmp: Int
                    // SQLite has no boolean type, so draft is stored as an integer: 0 maps to
                    // false and any other value, such as 1 or 2, maps to true.
                    _tmp = _result.getInt(_cursorIndexOfDraft)
                    _tmpDraft = _tmp != 0
                    // The isNull check comes before getLong so that a NULL teacherId becomes a
                    // null Long rather than whatever number getLong would report for it.
                    val _tmpTeacherId: Long?
                    if (_result.isNull(_cursorIndexOfTeacherId)) {
                        _tmpTeacherId = null
                    } else {
                        _tmpTeacherId = _result.getLong(_cursorIndexOfTeacherId)
                    }
                    val _tmpSubmittedAt: String?
                    if (_result.isNull(_cursorIndexOfSubmittedAt)) {
                        _tmpSubmittedAt = null
                    } else {
                        _tmpSubmittedAt = _result.getString(_cursorIndexOfSubmittedAt)
                    }
                    val _tmpMoodType: MoodType?
                    val _tmp_1: String?
                    if (_result.isNull(_cursorIndexOfMoodType)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _result.getString(_cursorIndexOfMoodType)
                    }
                    // moodType is stored as the enum constant's name: a NULL column gives a null
                    // mood through the let, while text matching no MoodType constant makes valueOf
                    // throw IllegalArgumentException and aborts the load.
                    _tmpMoodType = _tmp_1?.let { MoodType.valueOf(it) }
                    val _tmpComment: String?
                    if (_result.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = _result.getString(_cursorIndexOfComment)
                    }
                    // createdAt and updatedAt are read as nullable but required by SchoolCombook
                    // through !!, so either column being NULL aborts the load with
                    // NullPointerException.
                    val _tmpCreatedAt: String?
                    if (_result.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _result.getString(_cursorIndexOfCreatedAt)
                    }
                    val _tmpUpdatedAt: String?
                    if (_result.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _result.getString(_cursorIndexOfUpdatedAt)
                    }
                    // The arguments are passed by name, since the columns are read in another order
                    // than the SchoolCombook parameters take them.
                    _result_1 = SchoolCombook(
                        schoolCombookId = _tmpSchoolCombookId,
                        combookId = _tmpCombookId,
                        combookKidId = _tmpCombookKidId,
                        schoolId = _tmpSchoolId,
                        date = _tmpDate!!,
                        draft = _tmpDraft,
                        teacherId = _tmpTeacherId,
                        submittedAt = _tmpSubmittedAt,
                        moodType = _tmpMoodType,
                        comment = _tmpComment,
                        createdAt = _tmpCreatedAt!!,
                        updatedAt = _tmpUpdatedAt!!,
                    )
                } else {
                    _result_1 = null
                }
                // Reached on both the found and the empty path, so the transaction commits
                // whenever mapping finished without throwing, whether or not a row existed.
                _cursorPosition.setTransactionSuccessful()
                return _result_1
            } finally {
                // Closing and releasing happen in the inner finally, before endTransaction runs in
                // the outer one, so the cursor is already closed when the transaction ends.
                _result.close()
                _stmt.release()
            }
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 17: inserts one SleepAtSchool through the SleepAtSchoolDao's insertionAdapter
     * inside a transaction and returns Unit so call() has a value for a write. If the insert
     * throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    private fun insertSleep(): Any {
        val _cursor = owner as SleepAtSchoolDao
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            // The input cast happens inside the open transaction, so a non-SleepAtSchool input
            // throws ClassCastException there and the finally still ends the transaction.
            _cursor.insertionAdapter.insert(input as SleepAtSchool)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 18: maps the first row of the query in input to a Teacher, or returns null when
     * there are no rows. Unlike loadSchoolCombook it opens no transaction; it is a single read
     * whose cursor is closed and query released in the finally.
     */
    private fun loadTeacher(): Any? {
        val _cursor = owner as TeacherDao
        val _stmt = input as RoomSQLiteQuery
        val _cursorArray = _cursor.db
        // No copy is requested because the cursor is read once, from the first row only.
        val _result = androidx.room.util.query(_cursorArray, _stmt, false)
        try {
            val _cursorIndexOfTeacherId = androidx.room.util.getColumnIndexOrThrow(_result, "teacherId")
            val _cursorIndexOfTeacherSchoolId = androidx.room.util.getColumnIndexOrThrow(_result, "teacherSchoolId")
            val _cursorIndexOfLastName = androidx.room.util.getColumnIndexOrThrow(_result, "lastName")
            val _cursorIndexOfLastNameKana = androidx.room.util.getColumnIndexOrThrow(_result, "lastNameKana")
            val _cursorIndexOfFirstName = androidx.room.util.getColumnIndexOrThrow(_result, "firstName")
            val _cursorIndexOfFirstNameKana = androidx.room.util.getColumnIndexOrThrow(_result, "firstNameKana")
            val _cursorIndexOfDisable = androidx.room.util.getColumnIndexOrThrow(_result, "disable")
            val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(_result, "createdAt")
            val _cursorIndexOfAccountClosedAt = androidx.room.util.getColumnIndexOrThrow(_result, "accountClosedAt")
            val _result_1: Teacher?
            if (_result.moveToFirst()) {
                val _tmpTeacherId: Long
                _tmpTeacherId = _result.getLong(_cursorIndexOfTeacherId)
                val _tmpTeacherSchoolId: Long
                _tmpTeacherSchoolId = _result.getLong(_cursorIndexOfTeacherSchoolId)
                // The four name columns, createdAt and accountClosedAt all keep NULL as null and
                // are passed through without !!, so a teacher row with missing names or dates
                // still loads.
                val _tmpLastName: String?
                if (_result.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _result.getString(_cursorIndexOfLastName)
                }
                val _tmpLastNameKana: String?
                if (_result.isNull(_cursorIndexOfLastNameKana)) {
                    _tmpLastNameKana = null
                } else {
                    _tmpLastNameKana = _result.getString(_cursorIndexOfLastNameKana)
                }
                val _tmpFirstName: String?
                if (_result.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _result.getString(_cursorIndexOfFirstName)
                }
                val _tmpFirstNameKana: String?
                if (_result.isNull(_cursorIndexOfFirstNameKana)) {
                    _tmpFirstNameKana = null
                } else {
                    _tmpFirstNameKana = _result.getString(_cursorIndexOfFirstNameKana)
                }
                val _tmpDisable: Boolean
                val _tmp: Int
                // disable is an integer flag: 0 gives false, any non-zero value gives true.
                _tmp = _result.getInt(_cursorIndexOfDisable)
                _tmpDisable = _tmp != 0
                val _tmpCreatedAt: String?
                if (_result.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _result.getString(_cursorIndexOfCreatedAt)
                }
                val _tmpAccountClosedAt: String?
                if (_result.isNull(_cursorIndexOfAccountClosedAt)) {
                    _tmpAccountClosedAt = null
                } else {
                    _tmpAccountClosedAt = _result.getString(_cursorIndexOfAccountClosedAt)
                }
                // Teacher is built positionally, so these nine values must follow the
                // constructor's parameter order; swapping two values of the same type, such as
                // lastName and firstName, would still compile but fill the wrong fields.
                _result_1 = Teacher(
                    _tmpTeacherId,
                    _tmpTeacherSchoolId,
                    _tmpLastName,
                    _tmpLastNameKana,
                    _tmpFirstName,
                    _tmpFirstNameKana,
                    _tmpDisable,
                    _tmpCreatedAt,
                    _tmpAccountClosedAt,
                )
            } else {
                _result_1 = null
            }
            return _result_1
        } finally {
            _result.close()
            _stmt.release()
        }
    }

    /**
     * Handles kind 19: inserts one Teacher through the TeacherDao's insertionAdapter inside a
     * transaction and returns Unit; a failing insert leaves nothing stored.
     */
    private fun insertTeacher(): Any {
        val _cursor = owner as TeacherDao
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            _cursor.insertionAdapter.insert(input as Teacher)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 20: inserts the whole Teacher list inside one transaction, so either every
     * teacher is stored or, if any insert throws, none are. An empty list opens and commits a
     * transaction that writes nothing.
     */
    private fun insertTeachers(): Any {
        val _cursor = owner as TeacherDao
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            // The cast to List<Teacher> is unchecked: at runtime only the list type is verified,
            // so an element of another type surfaces only when the adapter reaches it, still
            // inside the transaction.
            _cursor.insertionAdapter.insert(input as List<Teacher>)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 21: maps every row of the query in input to a TemperatureAtSchool and returns
     * them in cursor order; no rows gives an empty list, never null. No transaction is opened for
     * this read.
     */
    private fun loadTemperatures(): Any {
        val _cursor = owner as TemperatureAtSchoolDao
        val _stmt = input as RoomSQLiteQuery
        val _cursorArray = _cursor.db
        val _result = androidx.room.util.query(_cursorArray, _stmt, false)
        try {
            val _cursorIndexOfTemperatureId = androidx.room.util.getColumnIndexOrThrow(_result, "temperatureId")
            val _cursorIndexOfTemperatureSchoolCombookId =
                androidx.room.util.getColumnIndexOrThrow(_result, "temperatureSchoolCombookId")
            val _cursorIndexOfTemperatureSchoolId = androidx.room.util.getColumnIndexOrThrow(_result, "temperatureSchoolId")
            val _cursorIndexOfTemperatureKidId = androidx.room.util.getColumnIndexOrThrow(_result, "temperatureKidId")
            val _cursorIndexOfDate = androidx.room.util.getColumnIndexOrThrow(_result, "date")
            val _cursorIndexOfTime = androidx.room.util.getColumnIndexOrThrow(_result, "time")
            val _cursorIndexOfValue = androidx.room.util.getColumnIndexOrThrow(_result, "value")
            // The list is sized to the cursor's row count up front, so adding each mapped row
            // never has to grow it.
            val _result_1 = ArrayList<TemperatureAtSchool>(_result.count)
            // A fresh cursor sits before the first row, so this loop visits rows 0 through count
            // minus 1 exactly once each.
            while (_result.moveToNext()) {
                val _item: TemperatureAtSchool
                val _tmpTemperatureId: Long
                _tmpTemperatureId = _result.getLong(_cursorIndexOfTemperatureId)
                val _tmpTemperatureSchoolCombookId: Long
                _tmpTemperatureSchoolCombookId =
                    _result.getLong(_cursorIndexOfTemperatureSchoolCombookId)
                val _tmpTemperatureSchoolId: Long
                _tmpTemperatureSchoolId = _result.getLong(_cursorIndexOfTemperatureSchoolId)
                val _tmpTemperatureKidId: Long
                _tmpTemperatureKidId = _result.getLong(_cursorIndexOfTemperatureKidId)
                // date and time are required: the !! below throws NullPointerException for the
                // first row with either column NULL, and rows already mapped are discarded along
                // with the list.
                val _tmpDate: String?
                if (_result.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _result.getString(_cursorIndexOfDate)
                }
                val _tmpTime: String?
                if (_result.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null
                } else {
                    _tmpTime = _result.getString(_cursorIndexOfTime)
                }
                val _tmpValue: Float
                // value is read with getFloat, which narrows the stored number to single
                // precision; no isNull check guards it.
                _tmpValue = _result.getFloat(_cursorIndexOfValue)
                _item = TemperatureAtSchool(
                    _tmpTemperatureId,
                    _tmpTemperatureSchoolCombookId,
                    _tmpTemperatureSchoolId,
                    _tmpTemperatureKidId,
                    _tmpDate!!,
                    _tmpTime!!,
                    _tmpValue,
                )
                _result_1.add(_item)
            }
            return _result_1
        } finally {
            _result.close()
            _stmt.release()
        }
    }

    /**
     * Handles kind 22: inserts one TemperatureAtSchool inside a transaction and returns Unit.
     */
    private fun insertTemperature(): Any {
        val _cursor = owner as TemperatureAtSchoolDao
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            _cursor.insertionAdapter.insert(input as TemperatureAtSchool)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 23: maps every row to a ToiletAtSchool in cursor order, the same way
     * loadTemperatures does, except that the last column is a ToiletCondition stored by constant
     * name. Empty results give an empty list.
     */
    private fun loadToilets(): Any {
        val _cursor = owner as ToiletAtSchoolDao
        val _cursorArray = _cursor.db
        val _stmt = input as RoomSQLiteQuery
        val _result = androidx.room.util.query(_cursorArray, _stmt, false)
        try {
            val _cursorIndexOfToiletId = androidx.room.util.getColumnIndexOrThrow(_result, "toiletId")
            val _cursorIndexOfToiletSchoolCombookId =
                androidx.room.util.getColumnIndexOrThrow(_result, "toiletSchoolCombookId")
            val _cursorIndexOfToiletSchoolId = androidx.room.util.getColumnIndexOrThrow(_result, "toiletSchoolId")
            val _cursorIndexOfToiletKidId = androidx.room.util.getColumnIndexOrThrow(_result, "toiletKidId")
            val _cursorIndexOfDate = androidx.room.util.getColumnIndexOrThrow(_result, "date")
            val _cursorIndexOfTime = androidx.room.util.getColumnIndexOrThrow(_result, "time")
            val _cursorIndexOfCondition = androidx.room.util.getColumnIndexOrThrow(_result, "condition")
            // Presized to the row count so the list never grows during the loop.
            val _result_1 = ArrayList<ToiletAtSchool>(_result.count)
            while (_result.moveToNext()) {
                val _item: ToiletAtSchool
                val _tmpToiletId: Long
                _tmpToiletId = _result.getLong(_cursorIndexOfToiletId)
                val _tmpToiletSchoolCombookId: Long
                _tmpToiletSchoolCombookId = _result.getLong(_cursorIndexOfToiletSchoolCombookId)
                val _tmpToiletSchoolId: Long
                _tmpToiletSchoolId = _result.getLong(_cursorIndexOfToiletSchoolId)
                val _tmpToiletKidId: Long
                _tmpToiletKidId = _result.getLong(_cursorIndexOfToiletKidId)
                val _tmpDate: String?
                if (_result.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _result.getString(_cursorIndexOfDate)
                }
                val _tmpTime: String?
                if (_result.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null
                } else {
                    _tmpTime = _result.getString(_cursorIndexOfTime)
                }
                val _tmpCondition: ToiletCondition
                val _tmp: String?
                if (_result.isNull(_cursorIndexOfCondition)) {
                    _tmp = null
                } else {
                    _tmp = _result.getString(_cursorIndexOfCondition)
                }
                // condition is required: a NULL column fails on !! with NullPointerException and
                // text naming no ToiletCondition constant fails in valueOf with
                // IllegalArgumentException, either one ending the whole load.
                _tmpCondition = ToiletCondition.valueOf(_tmp!!)
                _item = ToiletAtSchool(
                    _tmpToiletId,
                    _tmpToiletSchoolCombookId,
                    _tmpToiletSchoolId,
                    _tmpToiletKidId,
                    _tmpDate!!,
                    _tmpTime!!,
                    _tmpCondition,
                )
                _result_1.add(_item)
            }
            return _result_1
        } finally {
            _result.close()
            _stmt.release()
        }
    }

    /**
     * Handles kind 24: inserts one ToiletAtSchool inside a transaction and returns Unit.
     */
    private fun insertToilet(): Any {
        val _cursor = owner as ToiletAtSchoolDao
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            _cursor.insertionAdapter.insert(input as ToiletAtSchool)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 25: stores the DirectMessageParams in input through the DirectMessageDataSource
     * owner's insertionAdapter inside a transaction and returns Unit.
     */
    private fun insertDirectMessage(): Any {
        val _cursor = owner as DirectMessageDataSource
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            _cursor.insertionAdapter.insert(input as DirectMessageParams)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 26: maps the first row to a DirectMessageSetting or returns null when there are
     * no rows. Only the cursor is closed here, so the query stays held by this task after the
     * method returns.
     */
    private fun loadDirectMessageSetting(): Any? {
        val _cursor = owner as DirectMessageSettingDao
        // db is cast to RoomDatabase before use; a db of any other type fails with
        // ClassCastException before the query runs.
        val _cursorArray = _cursor.db as RoomDatabase
        val _stmt = input as RoomSQLiteQuery
        val _result = androidx.room.util.query(_cursorArray, _stmt, false)
        try {
            val _cursorIndexOfSchoolId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "schoolId")
            val _cursorIndexOfCanSendFirstMsgFromUser_1 = androidx.room.util.getColumnIndexOrThrow(_result, "canSendFirstMsgFromUser")
            val _result_1: DirectMessageSetting?
            if (_result.moveToFirst()) {
                val _tmpSchoolId: Long
                _tmpSchoolId = _result.getLong(_cursorIndexOfSchoolId_1)
                val _tmpCanSendFirstMsgFromUser: Boolean
                val _tmp: Int
                // canSendFirstMsgFromUser is stored as an integer: 0 gives false, any non-zero
                // value gives true.
                _tmp = _result.getInt(_cursorIndexOfCanSendFirstMsgFromUser_1)
                _tmpCanSendFirstMsgFromUser = _tmp != 0
                // Named arguments keep each value tied to its parameter no matter which order the
                // values are listed in.
                _result_1 = DirectMessageSetting(
                    canSendFirstMsgFromUser = _tmpCanSendFirstMsgFromUser,
                    schoolId = _tmpSchoolId,
                )
            } else {
                _result_1 = null
            }
            return _result_1
        } finally {
            // The query is released in finalize(), not here.
            _result.close()
        }
    }

    /**
     * Handles kind 27: writes the DirectMessageSetting in input through the
     * DirectMessageSettingDao's insertionAdapter inside a transaction, with db cast to
     * RoomDatabase as in the read, and returns Unit.
     */
    private fun saveDirectMessageSetting(): Any {
        val _cursor = owner as DirectMessageSettingDao
        val _cursorPosition = _cursor.db as RoomDatabase
        _cursorPosition.beginTransaction()
        try {
            _cursor.insertionAdapter.insert(input as DirectMessageSetting)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /**
     * Handles kind 28: inserts the Documentation in input through the DocumentationRepository
     * owner's insertionAdapter inside a transaction and returns Unit.
     */
    private fun insertDocumentation(): Any {
        val _cursor = owner as DocumentationRepository
        val _cursorPosition = _cursor.db
        _cursorPosition.beginTransaction()
        try {
            _cursor.insertionAdapter.insert(input as Documentation)
            _cursorPosition.setTransactionSuccessful()
            return Unit
        } finally {
            _cursorPosition.endTransaction()
        }
    }

    /** Releases the query of the direct-message-setting lookup once this task is collected. */
    @Throws(Throwable::class)
    fun finalize() {
        // Kind 26 is the only kind whose call() leaves its query unreleased, so it is the only
        // case handled; every other kind returns at once, since its query, if it has one, was
        // already released in call()'s finally blocks. This release runs whether or not call()
        // ever ran for this task.
        when (kind) {
            26 -> {
                // The cast assumes a kind 26 task was built with a RoomSQLiteQuery as input, the
                // same assumption loadDirectMessageSetting makes.
                val _stmt = input as RoomSQLiteQuery
                _stmt.release()
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * Dispatches on kind to exactly one operation and returns its result: Unit for every insert, a
     * mapped object or null for single-row reads, and a list for multi-row reads. owner and input
     * are cast to whatever the chosen branch needs, so a mismatch between kind and the objects
     * passed in fails with ClassCastException. Kinds 0 to 28 each have a branch; any other value,
     * negative ones included, runs the insert in the else branch.
     */
    override fun call(): Any? {
        when (kind) {
            // Kind 0 inserts a list through the HealthDao owner's adapter viewed as a
            // RoomEntityInsertAdapter; both casts are checked only at runtime, and List<*> accepts
            // a list of any element type, so all its rows are committed together or not at all.
            0 -> {
                val _cursor = owner as HealthDao
                val _cursorPosition = _cursor.db as RoomDatabase
                _cursorPosition.beginTransaction()
                try {
                    (_cursor.insertionAdapter as RoomEntityInsertAdapter).insert(input as List<*>)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 1 loads classroom meal photos with their files in two passes inside one
            // transaction, so the photo rows and the file rows fetched for them come from the same
            // database state. Pass one collects each distinct mealPhotoId,
            // fetchClassroomMealPhotoFiles fills the lists for those ids, and pass two maps each
            // row and attaches the list for its id.
            1 -> {
                val _stmt = input as RoomSQLiteQuery
                val _cursor = owner as ClassroomMealPhotoDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    // true is passed for the copy flag here, unlike the plain reads; this cursor
                    // is walked twice, with a rewind between the passes.
                    val _result = androidx.room.util.query(_cursorPosition, _stmt, true)
                    try {
                        val _cursorIndexOfMealPhotoId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "mealPhotoId")
                        val _cursorIndexOfMealPhotoSchoolId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "mealPhotoSchoolId")
                        val _cursorIndexOfMealPhotoClassroomId_1 =
                            androidx.room.util.getColumnIndexOrThrow(_result, "mealPhotoClassroomId")
                        val _cursorIndexOfDate_1 = androidx.room.util.getColumnIndexOrThrow(_result, "date")
                        val _cursorIndexOfUploadStatus_1 = androidx.room.util.getColumnIndexOrThrow(_result, "uploadStatus")
                        val _cursorIndexOfSchoolCombookId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "schoolCombookId")
                        // Maps each mealPhotoId to the list of files that will belong to it; lists
                        // are typed ArrayList<Any?> here and cast to file types when handed to the
                        // DAO and to the result.
                        val _collectionFiles =
                            LongSparseArray<ArrayList<Any?>>()
                        while (_result.moveToNext()) {
                            val _tmpKey: Long
                            _tmpKey = _result.getLong(_cursorIndexOfMealPhotoId_1)
                            // Duplicate ids get one list: for rows with ids 5, 5 and 7 the map
                            // ends with two keys, 5 and 7, each holding an empty list.
                            if (_collectionFiles.get(_tmpKey) == null) {
                                _collectionFiles.put(_tmpKey, ArrayList())
                            }
                        }
                        // Rewinds to before the first row so the second loop starts at row 0
                        // again; without it the cursor would already be past the last row and the
                        // result would be empty.
                        _result.moveToPosition(-1)
                        // Receives the map holding every key from pass one with an empty list per
                        // key; whatever it adds to those lists is what pass two attaches, because
                        // the same list objects are read back from the map.
                        _cursor.fetchClassroomMealPhotoFiles(_collectionFiles as LongSparseArray<ArrayList<ClassroomMealPhotoFile>>)
                        val _result_1 = ArrayList<ClassroomMealPhotoWithFiles>(_result.count)
                        while (_result.moveToNext()) {
                            val _item: ClassroomMealPhotoWithFiles
                            // _tmpRelation is null only when all six photo columns are NULL, and
                            // the !! when building the item then throws NullPointerException; a
                            // row with any one of them set is mapped in full.
                            val _tmpRelation: ClassroomMealPhoto?
                            if (_result.isNull(_cursorIndexOfMealPhotoId_1) && _result.isNull(
                                    _cursorIndexOfMealPhotoSchoolId_1
                                ) && _result.isNull(_cursorIndexOfMealPhotoClassroomId_1) && _result.isNull(
                                    _cursorIndexOfDate_1
                                ) && _result.isNull(
                                    _cursorIndexOfUploadStatus_1
                                ) && _result.isNull(
                                    _cursorIndexOfSchoolCombookId_1
                                )
                            ) {
                                _tmpRelation = null
                            } else {
                                val _tmpMealPhotoId: Long
                                _tmpMealPhotoId = _result.getLong(_cursorIndexOfMealPhotoId_1)
                                val _tmpMealPhotoSchoolId: Long
                                _tmpMealPhotoSchoolId =
                                    _result.getLong(_cursorIndexOfMealPhotoSchoolId_1)
                                val _tmpMealPhotoClassroomId: Long
                                _tmpMealPhotoClassroomId =
                                    _result.getLong(_cursorIndexOfMealPhotoClassroomId_1)
                                val _tmpDate: String?
                                if (_result.isNull(_cursorIndexOfDate_1)) {
                                    _tmpDate = null
                                } else {
                                    _tmpDate = _result.getString(_cursorIndexOfDate_1)
                                }
                                val _tmpUploadStatus: UploadStatus
                                val _tmp: String?
                                if (_result.isNull(_cursorIndexOfUploadStatus_1)) {
                                    _tmp = null
                                } else {
                                    _tmp = _result.getString(_cursorIndexOfUploadStatus_1)
                                }
                                // uploadStatus must hold the name of an UploadStatus constant:
                                // NULL fails on !! with NullPointerException and unknown text
                                // fails in valueOf with IllegalArgumentException.
                                _tmpUploadStatus = UploadStatus.valueOf(_tmp!!)
                                // schoolCombookId is the only optional column of this row; a NULL
                                // stays null in the ClassroomMealPhoto.
                                val _tmpSchoolCombookId: Long?
                                if (_result.isNull(_cursorIndexOfSchoolCombookId_1)) {
                                    _tmpSchoolCombookId = null
                                } else {
                                    _tmpSchoolCombookId =
                                        _result.getLong(_cursorIndexOfSchoolCombookId_1)
                                }
                                // The sixth constructor argument is always null because no column
                                // for it is read from this cursor; date is unwrapped with !!, so a
                                // NULL date aborts the load.
                                _tmpRelation = ClassroomMealPhoto(
                                    _tmpMealPhotoId,
                                    _tmpMealPhotoSchoolId,
                                    _tmpMealPhotoClassroomId,
                                    _tmpDate!!,
                                    _tmpUploadStatus,
                                    null,
                                    _tmpSchoolCombookId,
                                )
                            }
                            val _tmpFilesCollection: ArrayList<Any?>
                            val _tmpKey_1: Long
                            _tmpKey_1 = _result.getLong(_cursorIndexOfMealPhotoId_1)
                            // The files are looked up again by this row's id, so two rows with the
                            // same id receive the very same list object; a key absent from the map
                            // gets a fresh empty list instead of null.
                            val _tmpFilesCollection_1: ArrayList<Any?>? =
                                _collectionFiles.get(_tmpKey_1)
                            if (_tmpFilesCollection_1 != null) {
                                _tmpFilesCollection = _tmpFilesCollection_1
                            } else {
                                _tmpFilesCollection = ArrayList()
                            }
                            // The cast to List<ClassroomMealPhotoFile> is unchecked, so the
                            // element type is not verified when the item is built.
                            _item = ClassroomMealPhotoWithFiles(
                                _tmpRelation!!,
                                _tmpFilesCollection as List<ClassroomMealPhotoFile>,
                            )
                            _result_1.add(_item)
                        }
                        // Committed only after every row has been mapped; an exception in either
                        // pass or in the fetch skips this, and the outer finally rolls the
                        // transaction back.
                        _cursorPosition.setTransactionSuccessful()
                        return _result_1
                    } finally {
                        _result.close()
                        _stmt.release()
                    }
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 2 inserts one ClassroomMealPhoto through the DAO's insertAdapter field inside a
            // transaction and returns Unit.
            2 -> {
                val _cursor = owner as ClassroomMealPhotoDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertAdapter.insert(input as ClassroomMealPhoto)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 3 inserts a list through the ClassroomMealPhotoFileConverter owner's adapter,
            // viewed as a RoomEntityInsertAdapter with db cast to RoomDatabase, in one
            // transaction, so a failure partway through stores none of the list.
            3 -> {
                val _cursor = owner as ClassroomMealPhotoFileConverter
                val _cursorPosition = _cursor.db as RoomDatabase
                _cursorPosition.beginTransaction()
                try {
                    (_cursor.insertionAdapter as RoomEntityInsertAdapter).insert(input as List<*>)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 4 reads a single MealAtSchool without a transaction: the first row is mapped
            // and an empty result gives null.
            4 -> {
                val _cursor = owner as MealAtSchoolDao
                val _cursorPosition = _cursor.db
                val _stmt = input as RoomSQLiteQuery
                val _result = androidx.room.util.query(_cursorPosition, _stmt, false)
                try {
                    val _cursorIndexOfMealId = androidx.room.util.getColumnIndexOrThrow(_result, "mealId")
                    val _cursorIndexOfMealSchoolCombookId =
                        androidx.room.util.getColumnIndexOrThrow(_result, "mealSchoolCombookId")
                    val _cursorIndexOfMealSchoolId = androidx.room.util.getColumnIndexOrThrow(_result, "mealSchoolId")
                    val _cursorIndexOfMealKidId = androidx.room.util.getColumnIndexOrThrow(_result, "mealKidId")
                    val _cursorIndexOfDate = androidx.room.util.getColumnIndexOrThrow(_result, "date")
                    // The nine meal-slot columns are handled alike: each is read as text or null
                    // and passed to Converters.toAmountEaten.
                    val _cursorIndexOfMorningSnack =
                        androidx.room.util.getColumnIndexOrThrow(_result, "morningSnack")
                    val _cursorIndexOfLunchMain = androidx.room.util.getColumnIndexOrThrow(_result, "lunchMain")
                    val _cursorIndexOfLunchVegetable =
                        androidx.room.util.getColumnIndexOrThrow(_result, "lunchVegetable")
                    val _cursorIndexOfLunchSoup = androidx.room.util.getColumnIndexOrThrow(_result, "lunchSoup")
                    val _cursorIndexOfLunchFruit = androidx.room.util.getColumnIndexOrThrow(_result, "lunchFruit")
                    val _cursorIndexOfLunchSideDish =
                        androidx.room.util.getColumnIndexOrThrow(_result, "lunchSideDish")
                    val _cursorIndexOfLunchSnack = androidx.room.util.getColumnIndexOrThrow(_result, "lunchSnack")
                    val _cursorIndexOfAfternoonSnack =
                        androidx.room.util.getColumnIndexOrThrow(_result, "afternoonSnack")
                    val _cursorIndexOfEveningSnack =
                        androidx.room.util.getColumnIndexOrThrow(_result, "eveningSnack")
                    val _cursorIndexOfMemo = androidx.room.util.getColumnIndexOrThrow(_result, "memo")
                    val _result_1: MealAtSchool?
                    if (_result.moveToFirst()) {
                        val _tmpMealId: Long
                        _tmpMealId = _result.getLong(_cursorIndexOfMealId)
                        val _tmpMealSchoolCombookId: Long
                        _tmpMealSchoolCombookId =
                            _result.getLong(_cursorIndexOfMealSchoolCombookId)
                        val _tmpMealSchoolId: Long
                        _tmpMealSchoolId = _result.getLong(_cursorIndexOfMealSchoolId)
                        val _tmpMealKidId: Long
                        _tmpMealKidId = _result.getLong(_cursorIndexOfMealKidId)
                        val _tmpDate: String?
                        if (_result.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null
                        } else {
                            _tmpDate = _result.getString(_cursorIndexOfDate)
                        }
                        val _tmpMorningSnack: AmountEaten?
                        val _tmp: String?
                        if (_result.isNull(_cursorIndexOfMorningSnack)) {
                            _tmp = null
                        } else {
                            _tmp = _result.getString(_cursorIndexOfMorningSnack)
                        }
                        // The column text, or null for a NULL column, goes to
                        // Converters.toAmountEaten unchanged, and its result becomes the field
                        // value; the same pattern repeats for the other eight slots.
                        _tmpMorningSnack = Converters.toAmountEaten(_tmp)
                        val _tmpLunchMain: AmountEaten?
                        val _tmp_1: String?
                        if (_result.isNull(_cursorIndexOfLunchMain)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _result.getString(_cursorIndexOfLunchMain)
                        }
                        _tmpLunchMain = Converters.toAmountEaten(_tmp_1)
                        val _tmpLunchVegetable: AmountEaten?
                        val _tmp_2: String?
                        if (_result.isNull(_cursorIndexOfLunchVegetable)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _result.getString(_cursorIndexOfLunchVegetable)
                        }
                        _tmpLunchVegetable = Converters.toAmountEaten(_tmp_2)
                        val _tmpLunchSoup: AmountEaten?
                        val _tmp_3: String?
                        if (_result.isNull(_cursorIndexOfLunchSoup)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _result.getString(_cursorIndexOfLunchSoup)
                        }
                        _tmpLunchSoup = Converters.toAmountEaten(_tmp_3)
                        val _tmpLunchFruit: AmountEaten?
                        val _tmp_4: String?
                        if (_result.isNull(_cursorIndexOfLunchFruit)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _result.getString(_cursorIndexOfLunchFruit)
                        }
                        _tmpLunchFruit = Converters.toAmountEaten(_tmp_4)
                        val _tmpLunchSideDish: AmountEaten?
                        val _tmp_5: String?
                        if (_result.isNull(_cursorIndexOfLunchSideDish)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _result.getString(_cursorIndexOfLunchSideDish)
                        }
                        _tmpLunchSideDish = Converters.toAmountEaten(_tmp_5)
                        val _tmpLunchSnack: AmountEaten?
                        val _tmp_6: String?
                        if (_result.isNull(_cursorIndexOfLunchSnack)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _result.getString(_cursorIndexOfLunchSnack)
                        }
                        _tmpLunchSnack = Converters.toAmountEaten(_tmp_6)
                        val _tmpAfternoonSnack: AmountEaten?
                        val _tmp_7: String?
                        if (_result.isNull(_cursorIndexOfAfternoonSnack)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _result.getString(_cursorIndexOfAfternoonSnack)
                        }
                        _tmpAfternoonSnack = Converters.toAmountEaten(_tmp_7)
                        val _tmpEveningSnack: AmountEaten?
                        val _tmp_8: String?
                        if (_result.isNull(_cursorIndexOfEveningSnack)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _result.getString(_cursorIndexOfEveningSnack)
                        }
                        _tmpEveningSnack = Converters.toAmountEaten(_tmp_8)
                        // memo is optional and stays null when the column is NULL.
                        val _tmpMemo: String?
                        if (_result.isNull(_cursorIndexOfMemo)) {
                            _tmpMemo = null
                        } else {
                            _tmpMemo = _result.getString(_cursorIndexOfMemo)
                        }
                        // MealAtSchool is built positionally from fifteen values, nine of them of
                        // the same AmountEaten? type, so reordering these arguments would compile
                        // yet put amounts into the wrong meal slots.
                        _result_1 = MealAtSchool(
                            _tmpMealId,
                            _tmpMealSchoolCombookId,
                            _tmpMealSchoolId,
                            _tmpMealKidId,
                            _tmpDate!!,
                            _tmpMorningSnack,
                            _tmpLunchMain,
                            _tmpLunchVegetable,
                            _tmpLunchSoup,
                            _tmpLunchFruit,
                            _tmpLunchSideDish,
                            _tmpLunchSnack,
                            _tmpAfternoonSnack,
                            _tmpEveningSnack,
                            _tmpMemo,
                        )
                    } else {
                        _result_1 = null
                    }
                    return _result_1
                } finally {
                    _result.close()
                    _stmt.release()
                }
            }
            // Kind 5 inserts one MealAtSchool through the DAO's insertionAdapter inside a
            // transaction and returns Unit.
            5 -> {
                val _cursor = owner as MealAtSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertionAdapter.insert(input as MealAtSchool)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 6 applies the same two-pass scheme as kind 1 to meal photos: distinct
            // mealPhotoId keys first, then fetchMealPhotoFiles, then one MealPhotoWithFiles per
            // row, all inside one transaction.
            6 -> {
                val _stmt = input as RoomSQLiteQuery
                val _cursor = owner as MealPhotoAtSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    // The copy flag is true as in kind 1, since this cursor is also read twice.
                    val _result = androidx.room.util.query(_cursorPosition, _stmt, true)
                    try {
                        val _cursorIndexOfMealPhotoId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "mealPhotoId")
                        val _cursorIndexOfMealPhotoSchoolCombookId_1 =
                            androidx.room.util.getColumnIndexOrThrow(_result, "mealPhotoSchoolCombookId")
                        val _cursorIndexOfUploadStatus_1 = androidx.room.util.getColumnIndexOrThrow(_result, "uploadStatus")
                        val _collectionFiles =
                            LongSparseArray<ArrayList<Any?>>()
                        while (_result.moveToNext()) {
                            val _tmpKey: Long
                            _tmpKey = _result.getLong(_cursorIndexOfMealPhotoId_1)
                            // Each id gets one list however many rows carry it, so the fetch below
                            // sees each id once.
                            if (_collectionFiles.get(_tmpKey) == null) {
                                _collectionFiles.put(_tmpKey, ArrayList())
                            }
                        }
                        // Rewinds so the mapping loop begins again at row 0.
                        _result.moveToPosition(-1)
                        _cursor.fetchMealPhotoFiles(_collectionFiles as LongSparseArray<ArrayList<MealPhotoFileAtSchool>>)
                        val _result_1 = ArrayList<MealPhotoWithFiles>(_result.count)
                        while (_result.moveToNext()) {
                            val _item: MealPhotoWithFiles
                            // _tmpRelation is null only when mealPhotoId, mealPhotoSchoolCombookId
                            // and uploadStatus are all NULL, and the !! when building the item
                            // then throws NullPointerException.
                            val _tmpRelation: MealPhotoAtSchool?
                            if (_result.isNull(_cursorIndexOfMealPhotoId_1) && _result.isNull(
                                    _cursorIndexOfMealPhotoSchoolCombookId_1
                                ) && _result.isNull(
                                    _cursorIndexOfUploadStatus_1
                                )
                            ) {
                                _tmpRelation = null
                            } else {
                                val _tmpMealPhotoId: Long
                                _tmpMealPhotoId = _result.getLong(_cursorIndexOfMealPhotoId_1)
                                val _tmpMealPhotoSchoolCombookId: Long
                                _tmpMealPhotoSchoolCombookId =
                                    _result.getLong(_cursorIndexOfMealPhotoSchoolCombookId_1)
                                val _tmpUploadStatus: UploadStatus
                                val _tmp: String?
                                if (_result.isNull(_cursorIndexOfUploadStatus_1)) {
                                    _tmp = null
                                } else {
                                    _tmp = _result.getString(_cursorIndexOfUploadStatus_1)
                                }
                                // A NULL or unknown uploadStatus aborts the whole load, rolling
                                // back the transaction.
                                _tmpUploadStatus = UploadStatus.valueOf(_tmp!!)
                                _tmpRelation = MealPhotoAtSchool(
                                    _tmpMealPhotoId,
                                    _tmpMealPhotoSchoolCombookId,
                                    _tmpUploadStatus,
                                )
                            }
                            val _tmpFilesCollection: ArrayList<Any?>
                            val _tmpKey_1: Long
                            _tmpKey_1 = _result.getLong(_cursorIndexOfMealPhotoId_1)
                            // Rows sharing an id share one files list; an id missing from the map
                            // falls back to an empty list.
                            val _tmpFilesCollection_1: ArrayList<Any?>? =
                                _collectionFiles.get(_tmpKey_1)
                            if (_tmpFilesCollection_1 != null) {
                                _tmpFilesCollection = _tmpFilesCollection_1
                            } else {
                                _tmpFilesCollection = ArrayList()
                            }
                            // The cast to List<MealPhotoFileAtSchool> is unchecked.
                            _item = MealPhotoWithFiles(
                                _tmpRelation!!,
                                _tmpFilesCollection as List<MealPhotoFileAtSchool>,
                            )
                            _result_1.add(_item)
                        }
                        // Commits only once every row is mapped; any earlier exception leads to a
                        // rollback in the outer finally.
                        _cursorPosition.setTransactionSuccessful()
                        return _result_1
                    } finally {
                        _result.close()
                        _stmt.release()
                    }
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 7 inserts one MealPhotoAtSchool through the DAO's insertAdapter inside a
            // transaction and returns Unit.
            7 -> {
                val _cursor = owner as MealPhotoAtSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertAdapter.insert(input as MealPhotoAtSchool)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 8 inserts a list through the MealPhotoFileAtSchoolConverter owner's adapter,
            // viewed as a RoomEntityInsertAdapter, in one transaction, so the list is stored
            // entirely or not at all.
            8 -> {
                val _cursor = owner as MealPhotoFileAtSchoolConverter
                val _cursorPosition = _cursor.db as RoomDatabase
                _cursorPosition.beginTransaction()
                try {
                    (_cursor.insertionAdapter as RoomEntityInsertAdapter).insert(input as List<*>)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 9 maps every row to a MilkAtSchool in cursor order without a transaction; an
            // empty result gives an empty list.
            9 -> {
                val _cursor = owner as MilkAtSchoolDao
                val _cursorArray = _cursor.db
                val _stmt = input as RoomSQLiteQuery
                val _result = androidx.room.util.query(_cursorArray, _stmt, false)
                try {
                    val _cursorIndexOfMilkId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "milkId")
                    val _cursorIndexOfMilkSchoolCombookId_1 =
                        androidx.room.util.getColumnIndexOrThrow(_result, "milkSchoolCombookId")
                    val _cursorIndexOfMilkSchoolId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "milkSchoolId")
                    val _cursorIndexOfMilkKidId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "milkKidId")
                    val _cursorIndexOfDate_1 = androidx.room.util.getColumnIndexOrThrow(_result, "date")
                    val _cursorIndexOfTime_1 = androidx.room.util.getColumnIndexOrThrow(_result, "time")
                    val _cursorIndexOfQuantity_1 = androidx.room.util.getColumnIndexOrThrow(_result, "quantity")
                    // Presized to the row count so the list never grows during the loop.
                    val _result_1 = ArrayList<MilkAtSchool>(_result.count)
                    while (_result.moveToNext()) {
                        val _item: MilkAtSchool
                        val _tmpMilkId: Long
                        _tmpMilkId = _result.getLong(_cursorIndexOfMilkId_1)
                        val _tmpMilkSchoolCombookId: Long
                        _tmpMilkSchoolCombookId =
                            _result.getLong(_cursorIndexOfMilkSchoolCombookId_1)
                        val _tmpMilkSchoolId: Long
                        _tmpMilkSchoolId = _result.getLong(_cursorIndexOfMilkSchoolId_1)
                        val _tmpMilkKidId: Long
                        _tmpMilkKidId = _result.getLong(_cursorIndexOfMilkKidId_1)
                        val _tmpDate: String?
                        if (_result.isNull(_cursorIndexOfDate_1)) {
                            _tmpDate = null
                        } else {
                            _tmpDate = _result.getString(_cursorIndexOfDate_1)
                        }
                        val _tmpTime: String?
                        if (_result.isNull(_cursorIndexOfTime_1)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = _result.getString(_cursorIndexOfTime_1)
                        }
                        val _tmpQuantity: Int
                        // quantity is read with getInt and has no isNull check, unlike the text
                        // columns.
                        _tmpQuantity = _result.getInt(_cursorIndexOfQuantity_1)
                        // date and time are unwrapped with !!, so a NULL in either column of any
                        // row aborts the whole list.
                        _item = MilkAtSchool(
                            _tmpMilkId,
                            _tmpMilkSchoolCombookId,
                            _tmpMilkSchoolId,
                            _tmpMilkKidId,
                            _tmpDate!!,
                            _tmpTime!!,
                            _tmpQuantity,
                        )
                        _result_1.add(_item)
                    }
                    return _result_1
                } finally {
                    _result.close()
                    _stmt.release()
                }
            }
            // Kind 10 inserts one MilkAtSchool through the DAO's insertionAdapter inside a
            // transaction and returns Unit.
            10 -> {
                val _cursor = owner as MilkAtSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertionAdapter.insert(input as MilkAtSchool)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 11 applies the two-pass scheme to photos: distinct photoId keys first, then
            // fetchPhotoFiles fills each key's list, then one PhotoAtSchoolWithFiles per row, all
            // in one transaction so the photos and their files are read from the same state.
            11 -> {
                val _stmt = input as RoomSQLiteQuery
                val _cursor = owner as PhotoFileAtSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    val _result = androidx.room.util.query(_cursorPosition, _stmt, true)
                    try {
                        val _cursorIndexOfPhotoId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "photoId")
                        val _cursorIndexOfPhotoSchoolCombookId_1 =
                            androidx.room.util.getColumnIndexOrThrow(_result, "photoSchoolCombookId")
                        val _cursorIndexOfLookmeePhotoId_1 =
                            androidx.room.util.getColumnIndexOrThrow(_result, "lookmeePhotoId")
                        val _cursorIndexOfUploadStatus_1 = androidx.room.util.getColumnIndexOrThrow(_result, "uploadStatus")
                        val _collectionFiles =
                            LongSparseArray<ArrayList<Any?>>()
                        while (_result.moveToNext()) {
                            val _tmpKey: Long
                            _tmpKey = _result.getLong(_cursorIndexOfPhotoId_1)
                            if (_collectionFiles.get(_tmpKey) == null) {
                                _collectionFiles.put(_tmpKey, ArrayList())
                            }
                        }
                        // Rewinds so the mapping loop begins again at row 0.
                        _result.moveToPosition(-1)
                        // The fetch runs between the passes and fills the same list objects that
                        // the second pass attaches.
                        _cursor.fetchPhotoFiles(_collectionFiles as LongSparseArray<ArrayList<PhotoFileAtSchool>>)
                        val _result_1 = ArrayList<PhotoAtSchoolWithFiles>(_result.count)
                        while (_result.moveToNext()) {
                            val _item: PhotoAtSchoolWithFiles
                            // _tmpRelation is null only when all four photo columns are NULL, and
                            // the !! when building the item then throws NullPointerException.
                            val _tmpRelation: PhotoAtSchool?
                            if (_result.isNull(_cursorIndexOfPhotoId_1) && _result.isNull(
                                    _cursorIndexOfPhotoSchoolCombookId_1
                                ) && _result.isNull(_cursorIndexOfLookmeePhotoId_1) && _result.isNull(
                                    _cursorIndexOfUploadStatus_1
                                )
                            ) {
                                _tmpRelation = null
                            } else {
                                val _tmpPhotoId: Long
                                _tmpPhotoId = _result.getLong(_cursorIndexOfPhotoId_1)
                                val _tmpPhotoSchoolCombookId: Long
                                _tmpPhotoSchoolCombookId =
                                    _result.getLong(_cursorIndexOfPhotoSchoolCombookId_1)
                                // The third photo column is optional and stays null when the
                                // column is NULL.
                                val _tmpLookmeePhotoId: Long?
                                if (_result.isNull(_cursorIndexOfLookmeePhotoId_1)) {
                                    _tmpLookmeePhotoId = null
                                } else {
                                    _tmpLookmeePhotoId =
                                        _result.getLong(_cursorIndexOfLookmeePhotoId_1)
                                }
                                val _tmpUploadStatus: UploadStatus
                                val _tmp: String?
                                if (_result.isNull(_cursorIndexOfUploadStatus_1)) {
                                    _tmp = null
                                } else {
                                    _tmp = _result.getString(_cursorIndexOfUploadStatus_1)
                                }
                                // A NULL or unknown uploadStatus aborts the load with an exception
                                // and a rollback.
                                _tmpUploadStatus = UploadStatus.valueOf(_tmp!!)
                                _tmpRelation = PhotoAtSchool(
                                    _tmpPhotoId,
                                    _tmpPhotoSchoolCombookId,
                                    _tmpLookmeePhotoId,
                                    _tmpUploadStatus,
                                )
                            }
                            val _tmpFilesCollection: ArrayList<Any?>
                            val _tmpKey_1: Long
                            _tmpKey_1 = _result.getLong(_cursorIndexOfPhotoId_1)
                            val _tmpFilesCollection_1: ArrayList<Any?>? =
                                _collectionFiles.get(_tmpKey_1)
                            if (_tmpFilesCollection_1 != null) {
                                _tmpFilesCollection = _tmpFilesCollection_1
                            } else {
                                _tmpFilesCollection = ArrayList()
                            }
                            // The cast to List<PhotoFileAtSchool> is unchecked; rows with the same
                            // photoId share one files list.
                            _item = PhotoAtSchoolWithFiles(
                                _tmpRelation!!,
                                _tmpFilesCollection as List<PhotoFileAtSchool>,
                            )
                            _result_1.add(_item)
                        }
                        _cursorPosition.setTransactionSuccessful()
                        return _result_1
                    } finally {
                        _result.close()
                        _stmt.release()
                    }
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 12 inserts one PhotoAtSchool through the insertAdapter of the
            // PhotoFileAtSchoolDao owner, the same DAO type kind 11 reads through, inside a
            // transaction.
            12 -> {
                val _cursor = owner as PhotoFileAtSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertAdapter.insert(input as PhotoAtSchool)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 13 inserts a list through the PhotoFileAtSchoolConverter owner's adapter,
            // viewed as a RoomEntityInsertAdapter, in one transaction.
            13 -> {
                val _cursor = owner as PhotoFileAtSchoolConverter
                val _cursorPosition = _cursor.db as RoomDatabase
                _cursorPosition.beginTransaction()
                try {
                    (_cursor.insertionAdapter as RoomEntityInsertAdapter).insert(input as List<*>)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 14 delegates to loadSchoolCombook, which opens its own transaction around the
            // read.
            14 -> return this.loadSchoolCombook()
            // Kind 15 inserts one SchoolCombook through the CombookSchoolDao's insertionAdapter
            // inside a transaction and returns Unit.
            15 -> {
                val _cursor = owner as CombookSchoolDao
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertionAdapter.insert(input as SchoolCombook)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
            // Kind 16 maps every row to a SleepAtSchool in cursor order without a transaction; an
            // empty result gives an empty list.
            16 -> {
                val _cursor = owner as SleepAtSchoolDao
                val _cursorArray = _cursor.db
                val _stmt = input as RoomSQLiteQuery
                val _result = androidx.room.util.query(_cursorArray, _stmt, false)
                try {
                    val _cursorIndexOfSleepId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "sleepId")
                    val _cursorIndexOfSleepSchoolCombookId_1 =
                        androidx.room.util.getColumnIndexOrThrow(_result, "sleepSchoolCombookId")
                    val _cursorIndexOfSleepSchoolId_1 =
                        androidx.room.util.getColumnIndexOrThrow(_result, "sleepSchoolId")
                    val _cursorIndexOfSleepKidId_1 = androidx.room.util.getColumnIndexOrThrow(_result, "sleepKidId")
                    val _cursorIndexOfDate_1 = androidx.room.util.getColumnIndexOrThrow(_result, "date")
                    val _cursorIndexOfSleepFrom_1 = androidx.room.util.getColumnIndexOrThrow(_result, "sleepFrom")
                    val _cursorIndexOfSleepTo_1 = androidx.room.util.getColumnIndexOrThrow(_result, "sleepTo")
                    // Presized to the row count so the list never grows during the loop.
                    val _result_1 = ArrayList<SleepAtSchool>(_result.count)
                    while (_result.moveToNext()) {
                        val _item: SleepAtSchool
                        val _tmpSleepId: Long
                        _tmpSleepId = _result.getLong(_cursorIndexOfSleepId_1)
                        val _tmpSleepSchoolCombookId: Long
                        _tmpSleepSchoolCombookId =
                            _result.getLong(_cursorIndexOfSleepSchoolCombookId_1)
                        val _tmpSleepSchoolId: Long
                        _tmpSleepSchoolId = _result.getLong(_cursorIndexOfSleepSchoolId_1)
                        val _tmpSleepKidId: Long
                        _tmpSleepKidId = _result.getLong(_cursorIndexOfSleepKidId_1)
                        val _tmpDate: String?
                        if (_result.isNull(_cursorIndexOfDate_1)) {
                            _tmpDate = null
                        } else {
                            _tmpDate = _result.getString(_cursorIndexOfDate_1)
                        }
                        val _tmpSleepFrom: String?
                        if (_result.isNull(_cursorIndexOfSleepFrom_1)) {
                            _tmpSleepFrom = null
                        } else {
                            _tmpSleepFrom = _result.getString(_cursorIndexOfSleepFrom_1)
                        }
                        val _tmpSleepTo: String?
                        if (_result.isNull(_cursorIndexOfSleepTo_1)) {
                            _tmpSleepTo = null
                        } else {
                            _tmpSleepTo = _result.getString(_cursorIndexOfSleepTo_1)
                        }
                        // date, sleepFrom and sleepTo are all required, so a single NULL among
                        // them in any row aborts the whole list with NullPointerException.
                        _item = SleepAtSchool(
                            _tmpSleepId,
                            _tmpSleepSchoolCombookId,
                            _tmpSleepSchoolId,
                            _tmpSleepKidId,
                            _tmpDate!!,
                            _tmpSleepFrom!!,
                            _tmpSleepTo!!,
                        )
                        _result_1.add(_item)
                    }
                    return _result_1
                } finally {
                    _result.close()
                    _stmt.release()
                }
            }
            // Kinds 17 to 28 delegate to private methods, each of which casts owner and input
            // itself; their results are returned unchanged.
            17 -> return insertSleep()
            18 -> return loadTeacher()
            19 -> return insertTeacher()
            20 -> return insertTeachers()
            21 -> return loadTemperatures()
            22 -> return insertTemperature()
            23 -> return loadToilets()
            24 -> return insertToilet()
            25 -> return insertDirectMessage()
            26 -> return loadDirectMessageSetting()
            27 -> return saveDirectMessageSetting()
            28 -> return insertDocumentation()
            else -> {
                // Every kind not matched above, such as 29 or -1, lands here and inserts a
                // DocumentationQuery through the DocumentationLocalDataSource owner inside a
                // transaction, returning Unit.
                val _cursor = owner as DocumentationLocalDataSource
                val _cursorPosition = _cursor.db
                _cursorPosition.beginTransaction()
                try {
                    _cursor.insertionAdapter.insert(input as DocumentationQuery)
                    _cursorPosition.setTransactionSuccessful()
                    return Unit
                } finally {
                    _cursorPosition.endTransaction()
                }
            }
        }
    }
}
