/*
 * Room insert adapters that write each school's direct-message settings and the records of read
 * direct messages. Each adapter replaces a stored row whose key conflicts with the new one.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sytaria.hiyoko.shared.data.documentation.bindValues
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageParams
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting

// The DAOs of the schools' direct message settings and of the read direct messages; RoomDaoTask
// runs their reads and inserts.

class DirectMessageSettingDao(val db: RoomDatabase) {
    val insertionAdapter = object : EntityInsertionAdapter<DirectMessageSetting>(db) {
        // INSERT OR REPLACE deletes a conflicting row and inserts the new one, so saving a setting
        // again overwrites it.
        override fun createQuery() = "INSERT OR REPLACE INTO `DirectMessageSetting` (`schoolId`,`canSendFirstMsgFromUser`) VALUES (?,?)"
        // bindValues fills the two placeholders in column order, and a Boolean value goes in as 1
        // or 0.
        override fun bind(statement: SupportSQLiteStatement, entity: DirectMessageSetting) =
            bindValues(statement, listOf(entity.schoolId, entity.canSendFirstMsgFromUser))
    }
}

class DirectMessageDataSource(val db: RoomDatabase) {
    val insertionAdapter = object : EntityInsertionAdapter<DirectMessageParams>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `DirectMessageRead` (`id`,`schoolId`,`kidId`,`loggedInUserId`) VALUES (?,?,?,?)"
        // The list order must match the column order in createQuery: id, schoolId, kidId,
        // loggedInUserId.
        override fun bind(statement: SupportSQLiteStatement, entity: DirectMessageParams) =
            bindValues(statement, listOf(entity.id, entity.schoolId, entity.kidId, entity.loggedInUserId))
    }
}
