package com.sytaria.hiyoko.shared.data.kid

import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter

/**
 * The KidIcon DAO; DatabaseCallable inserts its rows.
 */
class KidIconDaoImpl(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 2)
}
