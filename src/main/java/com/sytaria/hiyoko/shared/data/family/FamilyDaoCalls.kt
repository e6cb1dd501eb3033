/*
 * Runs the Family queries and the family save through CoroutinesRoom.execute, with
 * FamilyQueryCallable or FamilyWriteCallable doing the database work. The untyped result is cast
 * to the declared return type.
 */
package com.sytaria.hiyoko.shared.data.family

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.domain.family.Family

// The family DAO's queries, run through its callables.

@Suppress("UNCHECKED_CAST")
suspend fun FamilyDao.fetchAllFamilies(): List<Family> =
    CoroutinesRoom.execute(database, false, null, FamilyQueryCallable(this, boundQuery("SELECT * FROM Family", emptyList()), 0)) as List<Family>

/**
 * The nullable cast lets a null result through when the callable returns one.
 */
suspend fun FamilyDao.fetchFamilyById(familyId: Long): Family? =
    CoroutinesRoom.execute(database, false, null, FamilyQueryCallable(this, boundQuery("SELECT * FROM Family WHERE familyId = ?", listOf(familyId)), 1)) as Family?

suspend fun FamilyDao.saveFamily(family: Family) {
    // The save runs with inTransaction true; both reads pass false.
    CoroutinesRoom.execute(database, true, FamilyWriteCallable(this, family, 1))
}
