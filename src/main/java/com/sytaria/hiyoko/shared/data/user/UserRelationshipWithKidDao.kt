/*
 * Holds the Room adapters, converter and delete-all statement for UserRelationshipWithKid as
 * public JVM fields, which callers elsewhere use for their writes. fetchRelatedUsers fills a
 * LongSparseArray keyed by user id from a single IN query on User.
 */
package com.sytaria.hiyoko.shared.data.user

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.combook.home.EntityUpdateAdapter
import com.sytaria.hiyoko.shared.data.db.Converters
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement
import com.sytaria.hiyoko.shared.domain.user.User

/**
 * The UserRelationshipWithKid DAO; the user callables run its reads and writes.
 */
class UserRelationshipWithKidDao(@JvmField val __db: RoomDatabase) {
    /**
     * Converter instance exposed for the callables.
     */
    @JvmField val __relationshipConverter = Converters()
    @JvmField val __insertAdapterOfUserRelationshipWithKid = RoomEntityInsertAdapter(this, __db, 27)
    @JvmField val __deleteAdapterOfUserRelationshipWithKid = EntityUpdateAdapter(this, __db, 5)
    @JvmField val __preparedStmtOfDeleteAll = HealthExaminationSqlStatement(__db, 29)

    // Puts under each user id key of the map the stored User with that id.
    fun fetchRelatedUsers(map: LongSparseArray<User?>) {
        // An empty map skips the query, so no statement is built with an empty IN list.
        if (map.isEmpty()) return
        // The column order here fixes the indexes read below: userId is 0 and updatedAt is 13.
        val builder = StringBuilder("SELECT `userId`,`firstName`,`firstNameKana`,`lastName`,`lastNameKana`,`email`,`disable`,`isActivated`,`emergency`,`emergencyPhoneNumber`,`phoneNumber1`,`phoneNumber2`,`createdAt`,`updatedAt` FROM `User` WHERE `userId` IN (")
        // Appends one ? per key, so three keys give IN (?,?,?).
        androidx.room.util.appendPlaceholders(builder, map.size())
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), map.size())
        // Bind positions start at 1, so key i goes to position i + 1.
        for (i in 0 until map.size()) query.bindLong(i + 1, map.keyAt(i))
        androidx.room.util.query(__db, query, false, null).use { c ->
            fun text(i: Int) = if (c.isNull(i)) null else c.getString(i)
            // Returns null for SQL NULL instead of 0.
            fun int(i: Int) = if (c.isNull(i)) null else c.getInt(i)
            // Rows come back only for ids that exist in User. Keys without a stored user keep the
            // value they already had.
            while (c.moveToNext()) {
                // put replaces the value under the row's userId, which is one of the queried keys.
                map.put(c.getLong(0), User(c.getLong(0), text(1), text(2), text(3), text(4), text(5), int(6), int(7), int(8),
                    text(9), text(10), text(11), text(12), text(13)))
            }
        }
        // Returns the query to Room's pool once the cursor is closed.
        query.release()
    }
}
