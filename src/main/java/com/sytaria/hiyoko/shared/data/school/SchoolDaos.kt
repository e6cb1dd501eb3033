/*
 * DAOs for schools and their feature settings. Each inserts through its own InsertAdapter inside
 * CoroutinesRoom.execute with inTransaction true.
 */
package com.sytaria.hiyoko.shared.data.school

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings

// The DAOs of the schools and of their feature settings; DatabaseCallable reads their rows.

class SchoolDao(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 10)

    suspend fun insert(school: School) = CoroutinesRoom.execute(database, true) {
        // The insert also runs inside an explicit runInTransaction block.
        database.runInTransaction(Runnable { insertionAdapter.insert(school) })
    }
}

class SchoolFeatureSettingsDao(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 11)

    /**
     * Unlike SchoolDao, this insert has no explicit runInTransaction block.
     */
    suspend fun insert(settings: SchoolFeatureSettings) = CoroutinesRoom.execute(database, true) { insertionAdapter.insert(settings) }
}
