/*
 * Tests the Room AppDatabase under Robolectric. JUnit makes a new instance per test, so each test
 * gets a fresh in-memory database, which @After closes. The tests check the created tables, DAO
 * round trips, clearAllData, and opening a file left at schema version 24. `exec` and `count` go
 * past the DAOs with raw SQL, to insert parent rows and to count rows.
 */
package com.sytaria.hiyoko.shared.data.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.sytaria.hiyoko.shared.domain.appversion.AppVersion
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceRead
import com.sytaria.hiyoko.shared.domain.combook.CombookRead
import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.letter.LetterDetailParams
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * allowMainThreadQueries lets the DAOs run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun exec(sql: String) = db.openHelper.writableDatabase.execSQL(sql)

    /**
     * Reads the single COUNT(*) row from column 0. `use` closes the cursor.
     */
    private fun count(table: String) = db.query("SELECT COUNT(*) FROM `$table`", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun openDelegateCreatesEveryTableTheCodeQueries() {
        // Opening runs createAllTables and then onValidateSchema over all 72 entity tables.
        val tables = AutoMigration.tableNames(db.openHelper.writableDatabase)
        // The open creates the schema, and tableNames reads it back; 72 is the total expected.
        assertEquals(72, tables.size)
        listOf("Family", "Kid", "HomeCombook", "PresenceCombookSettings", "SchoolCombook", "Letter", "TimelineEvent",
            "Documentation", "Survey", "AgreementVersion", "SchoolFeatureSettings").forEach { assertTrue(it, it in tables) }
    }

    @Test
    fun daosInsertAndReadBack() = runBlocking {
        db.appVersionDao().insertionAdapter.insert(AppVersion("1.8.4", "2024-03-05T10:00:00"))
        assertEquals(AppVersion("1.8.4", "2024-03-05T10:00:00"), db.appVersionDao().getAppVersion())

        db.attendanceReadDao().insertionAdapter.insert(AttendanceRead(7, 3, "2024-03-05"))
        // The DAO takes the two ids in the reverse of the constructor's order: the row is (7, 3)
        // and the lookup is (3, 7).
        assertEquals("2024-03-05", db.attendanceReadDao().getAttendanceRead(3, 7)!!.dateOfLastReadMissingAttendance)

        val read = CombookRead(11, 2, 5, 3, TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED)
        db.getCombookReadDao().insertAdapter.insert(read)
        // findRead takes the ids reversed from the constructor as well: 11, 2, 5, 3 are stored and
        // looked up as 3, 5, 2, 11.
        assertEquals(read, db.getCombookReadDao().findRead(3, 5, 2, 11, TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED))

        db.letterReadDao().insertionAdapter.insert(LetterDetailParams(21, 2, 5, 3))
        assertEquals(LetterDetailParams(21, 2, 5, 3), db.letterReadDao().findLetterRead(21, 3, 2))

        db.schoolDao().insert(School(2, "Hiyoko"))
        val teacher = Teacher(teacherId = 9, teacherSchoolId = 2, lastName = "Sato", disable = false)
        db.teacherDao().insertionAdapter.insert(teacher)
        assertEquals(teacher, db.teacherDao().loadTeacher(9))
        // An id with no row reads back as null rather than throwing.
        assertNull(db.teacherDao().loadTeacher(10))

        // Parent rows are inserted first, with ids that match the SleepAtSchool row: family 1, kid
        // 5 of family 1, and combook 30 for kid 5 and school 2.
        exec("INSERT INTO Family (familyId, name) VALUES (1, 'Tanaka')")
        exec("INSERT INTO Kid (kidId, kidFamilyId) VALUES (5, 1)")
        exec("INSERT INTO SchoolCombook (schoolCombookId, combookId, schoolId, combookKidId, date, draft, createdAt, updatedAt) VALUES (30, 1, 2, 5, '2024-03-05', 0, '', '')")
        val sleep = SleepAtSchool(40, 30, 2, 5, "2024-03-05", "12:30", "14:00")
        db.sleepAtSchoolDao().insertionAdapter.insert(sleep)
        assertEquals(listOf(sleep), db.sleepAtSchoolDao().loadSleepAtSchool(30))
    }

    @Test
    fun clearAllDataEmptiesTheTables() = runBlocking {
        db.appVersionDao().insertionAdapter.insert(AppVersion("1.8.4", "2024-03-05T10:00:00"))
        exec("INSERT INTO Family (familyId, name) VALUES (1, 'Tanaka')")
        exec("INSERT INTO Kid (kidId, kidFamilyId) VALUES (5, 1)")
        db.clearAllData()
        // Counts are never negative, so a sum of 0 means all three tables are empty.
        assertEquals(0, count("AppVersion") + count("Family") + count("Kid"))
    }

    @Test
    fun upgradeFromVersion24RebuildsTheSchema() {
        // The parent directory is created so openOrCreateDatabase can create the file.
        val file = context.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }
        // Builds a version-24 file whose Family table has only familyId. `use` closes it before
        // Room opens the same name.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE Family (familyId INTEGER NOT NULL PRIMARY KEY)")
            it.execSQL("INSERT INTO Family VALUES (1)")
            it.version = 24
        }
        val upgraded = Room.databaseBuilder(context, AppDatabase::class.java, "old.db").allowMainThreadQueries().build()
        // Asking for the writable database opens the file, and that open brings it to the current
        // version.
        val sqlite = upgraded.openHelper.writableDatabase
        assertEquals(25, sqlite.version)
        assertEquals(72, AutoMigration.tableNames(sqlite).size)
        // The insert succeeds only if the rebuilt Family table has the name and kanaName columns
        // the old one lacked.
        sqlite.execSQL("INSERT INTO Family (familyId, name, kanaName) VALUES (2, 'Sato', 'さとう')")
        upgraded.close()
    }
}
