package com.sytaria.hiyoko.shared.data.combook.home

import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter

/**
 * The ToiletAtHome DAO; RoomDaoTask inserts its rows in one transaction.
 */
class HealthDao(val db: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, db, 8)
}
