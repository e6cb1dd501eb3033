/*
 * Extension calls that read and write the home combook, the presence combook and its child tables,
 * mostly through the receiver's RoomDatabase. Combook rows go through callables or tasks that take
 * an integer operation code, run by the private run helper inside a transaction unless false is
 * passed. Child tables use plain execute and select with bound ids, and insertAll batches rows
 * through the receiver's insertion adapter inside write. Where a stored row must be replaced, one
 * code is tried and a second runs only when the first returns -1. Most child tables pair a
 * deleteByPresenceCombookId with a batch insert on the same id column.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao
import com.sytaria.hiyoko.shared.data.db.*
import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookSummary
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.*
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import java.util.concurrent.Callable

// The home combook DAOs' reads and writes: the combook callables where they stand, plain
// queries on the presence combook's child tables otherwise.

private suspend fun RoomDatabase.run(callable: Callable<*>, inTransaction: Boolean = true): Any? =
    CoroutinesRoom.execute(this, inTransaction, null, callable)

/**
 * The LEFT JOINs keep the home combook even when it has no absence or presence combook, leaving
 * that id null in the row; LIMIT 1 gives at most one row for the school, kid and date.
 */
suspend fun CloudMessageSender.get(schoolId: Long, kidId: Long, date: String?) = (database as RoomDatabase).run(HomeCombookQueryCallable(this, boundQuery(
    "SELECT h.homeCombookId, h.date, h.isDraft, a.absenceCombookId, p.presenceCombookId FROM HomeCombook h " +
        "LEFT JOIN AbsenceCombook a ON a.absenceHomeCombookId = h.homeCombookId LEFT JOIN PresenceCombook p ON p.presenceHomeCombookId = h.homeCombookId " +
        "WHERE h.schoolId = ? AND h.homeCombookKidId = ? AND h.date = ? LIMIT 1", listOf(schoolId, kidId, date)), 0)) as HomeCombookSummary?

suspend fun CloudMessageSender.insertHomeCombook(combook: HomeCombook) = (database as RoomDatabase).run(CombookWriteCallable(this, combook, 2))

// Stores the absence combook, replacing the stored one with the same id.
suspend fun HomeCombookDao.updateAbsenceCombook(combook: AbsenceCombook) {
    // The fallback code 0 runs only on a -1 from code 1, and the two tasks are separate
    // transactions, so the pair is not atomic.
    if (database.run(AbsenceCombookWriteTask(this, combook, 1)) == -1L) database.run(AbsenceCombookWriteTask(this, combook, 0))
}

/**
 * Unlike most calls here, this read runs outside a transaction, and LIMIT 1 returns at most one
 * absence combook per home combook.
 */
suspend fun HomeCombookDao.findByHomeCombookId(homeCombookId: Long) = database.run(AbsenceCombookQueryTask(this,
    boundQuery("SELECT * FROM AbsenceCombook WHERE absenceHomeCombookId = ? LIMIT 1", listOf(homeCombookId)), 1), false) as AbsenceCombook?

suspend fun HomeCombookDao.deleteAbsenceCombook(combook: AbsenceCombook) = database.run(AbsenceCombookWriteTask(this, combook, 2))

/**
 * Because of LIMIT 1, if several rows shared presenceHomeCombookId, only one would come back.
 */
suspend fun PresenceCombookDao.findByHomeCombookId(homeCombookId: Long) = database.run(PresenceCombookQuery(this,
    boundQuery("SELECT * FROM PresenceCombook WHERE presenceHomeCombookId = ? LIMIT 1", listOf(homeCombookId)), 0)) as PresenceCombook?

suspend fun PresenceCombookDao.getPresenceCombook(presenceCombookId: Long) = database.run(PresenceCombookQuery(this,
    boundQuery("SELECT * FROM PresenceCombook WHERE presenceCombookId = ? LIMIT 1", listOf(presenceCombookId)), 0)) as PresenceCombook?

suspend fun PresenceCombookDao.deletePresenceCombook(combook: PresenceCombook) = database.run(PresenceCombookWriteCallable(this, combook, 0))

// Stores the presence combook, replacing the stored one with the same id.
suspend fun PresenceCombookDao.insertPresenceCombook(combook: PresenceCombook) {
    // Code 2 is tried first and code 1 follows only on -1, each in its own transaction.
    if (database.run(PresenceCombookWriteCallable(this, combook, 2)) == -1L) database.run(PresenceCombookWriteCallable(this, combook, 1))
}

/**
 * The adapter is cast unchecked to EntityInsertionAdapter<T>, so callers must pass the adapter for
 * T's table; all items are inserted inside one write call.
 */
private suspend fun <T> RoomDatabase.insertAll(adapter: EntityInsertionAdapter<*>, items: List<T>) =
    write { @Suppress("UNCHECKED_CAST") (adapter as EntityInsertionAdapter<T>).insert(items) }

/**
 * ExplicitNoneFields rows are cleared by presence combook id here and written one at a time by
 * replaceExplicitNone.
 */
suspend fun SchoolCombookDao.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM ExplicitNoneFields WHERE explicitNoneFieldPresenceCombookId = ?", id)
suspend fun SchoolCombookDao.replaceExplicitNone(fields: ExplicitNoneFields) = database.insertAll(__insertAdapterOfSetting, listOf(fields))
/**
 * The column name is spliced into the SQL text rather than bound, so only the three fixed names
 * passed by the getters below go in; the read runs outside a transaction and its result is cast to
 * a nullable Boolean.
 */
private suspend fun SchoolCombookDao.flag(column: String, id: Long) = database.run(PresenceCombookFlagQuery(this,
    boundQuery("SELECT $column FROM ExplicitNoneFields WHERE explicitNoneFieldPresenceCombookId = ?", listOf(id)), 0), false) as Boolean?
suspend fun SchoolCombookDao.getExplicitNoneBreastfeed(id: Long) = flag("isExplicitNoneBreastfeed", id)
suspend fun SchoolCombookDao.getExplicitNoneMilk(id: Long) = flag("isExplicitNoneMilk", id)
suspend fun SchoolCombookDao.getExplicitNoneToilet(id: Long) = flag("isExplicitNoneToilet", id)

/**
 * These three calls work on BreastfeedAtHome rows, matched on breastfeedCombookId.
 */
suspend fun AbsenceCombookDao.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM BreastfeedAtHome WHERE breastfeedCombookId = ?", id)
suspend fun AbsenceCombookDao.insertAll(items: List<BreastfeedAtHome>) = database.insertAll(__insertAdapterOfMember, items)
suspend fun AbsenceCombookDao.getBreastfeedAtHome(id: Long) = database.select("SELECT * FROM BreastfeedAtHome WHERE breastfeedCombookId = ?", id) {
    // The time is read as nullable here, while the milk, sleep and temperature readers assert
    // their time columns non-null and throw on a null.
    BreastfeedAtHome(it.long("breastfeedId"), it.long("breastfeedCombookId"), it.text("time"))
}

suspend fun ParentCombookDaoHolder.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM MilkAtHome WHERE milkPresenceCombookId = ?", id)
suspend fun ParentCombookDaoHolder.insertAll(items: List<MilkAtHome>) = database.insertAll(dao, items)
suspend fun ParentCombookDaoHolder.fetchMilkByPresenceCombookId(presenceCombookId: Long) = database.select(
    "SELECT * FROM MilkAtHome WHERE milkPresenceCombookId = ?", presenceCombookId) { MilkAtHome(it.long("milkId"), it.long("milkPresenceCombookId"), it.text("time")!!, it.int("quantity")) }

suspend fun PresenceCombookDaoHolder.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM SleepAtHome WHERE sleepPresenceCombookId = ?", id)
suspend fun PresenceCombookDaoHolder.insertAll(items: List<SleepAtHome>) = database.insertAll(dao, items)
/**
 * Both sleepFrom and sleepTo must be non-null in every stored row, or the read throws.
 */
suspend fun PresenceCombookDaoHolder.fetchSleepByPresenceCombookId(presenceCombookId: Long) = database.select(
    "SELECT * FROM SleepAtHome WHERE sleepPresenceCombookId = ?", presenceCombookId) { SleepAtHome(it.long("sleepId"), it.long("sleepPresenceCombookId"), it.text("sleepFrom")!!, it.text("sleepTo")!!) }

suspend fun PresenceCombookSettingDaoHolder.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM TemperatureAtHome WHERE temperaturePresenceCombookId = ?", id)
suspend fun PresenceCombookSettingDaoHolder.insertAll(items: List<TemperatureAtHome>) = database.insertAll(dao, items)
suspend fun PresenceCombookSettingDaoHolder.fetchTemperatureByPresenceCombookId(presenceCombookId: Long) = database.select(
    "SELECT * FROM TemperatureAtHome WHERE temperaturePresenceCombookId = ?", presenceCombookId) {
    // The value is read as a double and narrowed to Float, keeping about seven significant digits.
    TemperatureAtHome(it.long("temperatureId"), it.long("temperaturePresenceCombookId"), it.text("time")!!, it.double("value").toFloat())
}

/**
 * ToiletAtHome rows are written here through HealthDao's db; ToiletAtHomeRepository reads them
 * back.
 */
suspend fun HealthDao.deleteByPresenceCombookId(id: Long) = db.execute("DELETE FROM ToiletAtHome WHERE toiletPresenceCombookId = ?", id)
suspend fun HealthDao.insertAll(items: List<ToiletAtHome>) = db.insertAll(insertionAdapter, items)

suspend fun PhotoFileAtHomeDao.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM PhotoAtHome WHERE photoPresenceCombookId = ?", id)
/**
 * Writes the photo row alone with code 1; its files go through insertFiles on
 * CombookViewTypeMapper.
 */
suspend fun PhotoFileAtHomeDao.writePhoto(photo: PhotoAtHome) = database.run(PhotoAtHomeWriteCallable(this, photo, 1))
suspend fun CombookViewTypeMapper.insertFiles(files: List<PhotoFileAtHome>) = (database as RoomDatabase).insertAll(globalToLocal as EntityInsertionAdapter<*>, files)

suspend fun PickUpDetailDaoHolder.deleteByPresenceCombookId(id: Long) = database.execute("DELETE FROM PickUpDetail WHERE pickUpPresenceCombookId = ?", id)
/**
 * A single task with code 2, not the try-then-fallback used for the combooks above.
 */
suspend fun PickUpDetailDaoHolder.upsert(detail: PickUpDetail) = database.run(PickUpDetailWriteTask(this, detail, 2))

suspend fun TeacherDao.insertTeachers(teachers: List<Teacher>) = db.insertAll(insertionAdapter, teachers)
suspend fun PickUpperDao.insertPickupers(pickUppers: List<PickUpper>) = database.insertAll(__insertAdapterOfAgreement, pickUppers)
suspend fun HomeCombookDaoHolder.insertSettings(settings: PresenceCombookSettings) = database.insertAll(dao, listOf(settings))

/**
 * Deletes by id with plain SQL, while the overload that takes a PresenceCombook deletes through
 * the callable with code 0.
 */
suspend fun PresenceCombookDao.deletePresenceCombook(presenceCombookId: Long) =
    database.execute("DELETE FROM PresenceCombook WHERE presenceCombookId = ?", presenceCombookId)

/**
 * Code 1 is the same write that insertPresenceCombook falls back to when code 2 returns -1.
 */
suspend fun PresenceCombookDao.updatePresenceCombook(combook: PresenceCombook) = database.run(PresenceCombookWriteCallable(this, combook, 1))

/**
 * Returns at most one combook, with LIMIT 1 on an exact date match; no match gives an empty list.
 */
suspend fun PresenceCombookDao.getPresenceCombooksInRange(combookId: Long, date: String?) = listOfNotNull(database.run(PresenceCombookQuery(this,
    boundQuery("SELECT * FROM PresenceCombook WHERE combookId = ? AND date = ? LIMIT 1", listOf(combookId, date)), 0)) as PresenceCombook?)

// True when the combook's stored pick-up names a pick-upper missing from [pickUppers].
suspend fun PresenceCombookDao.hasPresenceConflict(presenceCombookId: Long, pickUppers: List<PickUpper>, errors: List<*>) =
    database.select("SELECT pickuperId FROM PickUpDetail WHERE pickUpPresenceCombookId = ? AND pickuperType = 'PICKUPER'", presenceCombookId) { it.longOrNull("pickuperId") }
        .any { id -> pickUppers.none { it.pickUpperId == id } }

// The settings row with the id; its columns are read in the order they stand in the table.
suspend fun HomeCombookDaoHolder.findSettingById(settingsId: Long) = database.select(
    "SELECT * FROM PresenceCombookSettings WHERE combookSettingsId = ?", settingsId) { c ->
    fun b(i: Int) = c.getInt(i) != 0
    fun t(i: Int) = if (c.isNull(i)) null else c.getString(i)
    // 45 columns are read by position: 0 and 1 as longs, 2 as an int, 3, 4 and 38 to 44 as
    // nullable text, and 5 to 37 as flags that are true when nonzero; firstOrNull gives null when
    // no row has the id.
    PresenceCombookSettings(
        c.getLong(0), c.getLong(1), c.getInt(2), t(3), t(4), b(5), b(6), b(7), b(8), b(9), b(10), b(11), b(12), b(13),
        b(14), b(15), b(16), b(17), b(18), b(19), b(20), b(21), b(22), b(23), b(24), b(25), b(26), b(27), b(28), b(29),
        b(30), b(31), b(32), b(33), b(34), b(35), b(36), b(37), t(38), t(39), t(40), t(41), t(42), t(43), t(44)
    )
}.firstOrNull()

/**
 * Only an alias for insertSettings, which writes one settings row through the holder's adapter.
 */
suspend fun HomeCombookDaoHolder.insertSetting(settings: PresenceCombookSettings) = insertSettings(settings)

/**
 * Casts the holder's findByCombookId result to a nullable PickUpDetail.
 */
suspend fun PickUpDetailDaoHolder.getPickUpDetail(presenceCombookId: Long) = findByCombookId(presenceCombookId) as PickUpDetail?
suspend fun PickUpDetailDaoHolder.delete(detail: PickUpDetail) = database.run(PickUpDetailWriteTask(this, detail, 0))
/**
 * PickUpDetailWriteTask codes seen here: 0 delete, 1 update, 2 upsert.
 */
suspend fun PickUpDetailDaoHolder.update(detail: PickUpDetail) = database.run(PickUpDetailWriteTask(this, detail, 1))

/**
 * Room re-runs the query and emits a new list whenever the PickUpper table changes; the query runs
 * outside a transaction.
 */
@Suppress("UNCHECKED_CAST")
fun PickUpperDao.getPickUppers(familyId: Long) = CoroutinesRoom.createFlow(database, false, arrayOf("PickUpper"),
    PickUpperListCallable(this, boundQuery("SELECT * FROM PickUpper WHERE pickUpperFamilyId = ?", listOf(familyId)), 1)) as kotlinx.coroutines.flow.Flow<List<PickUpper>>
/**
 * Deletes the pick-uppers of every family, not only one.
 */
suspend fun PickUpperDao.clear() = database.execute("DELETE FROM PickUpper")
suspend fun PickUpperDao.insertAll(pickUppers: List<PickUpper>) = insertPickupers(pickUppers)

// The combook the kid's initial values at the school are saved as.
suspend fun PresenceCombookDao.getInitialSetting(kidId: Long, organizationId: Long) = database.run(PresenceCombookQuery(this,
    boundQuery("SELECT * FROM PresenceCombook WHERE kidId = ? AND organizationId = ? AND isInitialSetting = 1 LIMIT 1", listOf(kidId, organizationId)), 0)) as PresenceCombook?
