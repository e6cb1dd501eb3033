/*
 * Reads and writes kids. getKidsOfFamily maps Kid rows by hand inside one read, then fills their
 * icons through a LongSparseArray keyed by kidId. getKids and getKidById go through
 * KidWithRelationsQueryCallable. getKidById is a Room flow that reruns when the Kid or KidIcon
 * table changes. Inserts go through each DAO's adapter inside a write.
 */
package com.sytaria.hiyoko.shared.data.kid

import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.*
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons
import com.sytaria.hiyoko.shared.domain.kid.KidWithSchools
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

// The kid DAOs' reads and writes.

suspend fun KidDao.insert(kid: Kid) = database.write { insertAdapter.insert(kid) }

// A stored kid is updated in place: a replace would delete it first and with it its school and classroom links.
suspend fun KidDao.saveKid(kid: Kid) = database.write { if (insertIgnoreAdapter.insertAndReturnId(kid) == -1L) updateAdapter.handle(kid) }

// The family's kids, each with its icons.
suspend fun KidDao.getKidsOfFamily(familyId: Long): List<KidWithKidIcons> = database.read {
    // The sex column's text is turned into the Kid's value by KidDao.sexFromDbString.
    val kids = database.rows("SELECT * FROM Kid WHERE kidFamilyId = ?", familyId) { c ->
        Kid(c.long("kidId"), c.long("kidFamilyId"), c.text("name"), c.text("kana"), c.text("birthDate"), KidDao.sexFromDbString(this, c.text("sex")))
    }
    // The icon lists are keyed by kidId so that loadKidIcons can fill them for all kids at once.
    val icons = LongSparseArray<ArrayList<KidIcon>>()
    // Every kid gets an empty list first, so a kid with no icons still has an entry.
    kids.forEach { icons.put(it.kidId, ArrayList()) }
    // Runs inside the same read as the Kid query above.
    loadKidIcons(icons)
    // The !! relies on loadKidIcons keeping every key put at the forEach above.
    kids.map { KidWithKidIcons(it, icons[it.kidId]!!) }
}

// The family's kids, each with its schools.
@Suppress("UNCHECKED_CAST")
suspend fun KidDao.getKids(familyId: Long): List<KidWithSchools> = CoroutinesRoom.execute(database, true, null,
    KidWithRelationsQueryCallable(this, boundQuery("SELECT * FROM Kid WHERE kidFamilyId = ?", listOf(familyId)), 2)) as List<KidWithSchools>

/**
 * filterNotNull drops emissions while no kid has this id, so collectors wait instead of receiving
 * null.
 */
fun KidDao.getKidById(kidId: Long): Flow<KidWithKidIcons> = CoroutinesRoom.createFlow(database, true, arrayOf("KidIcon", "Kid"),
    KidWithRelationsQueryCallable(this, boundQuery("SELECT * FROM Kid WHERE kidId = ? LIMIT 1", listOf(kidId)), 3)).filterNotNull() as Flow<KidWithKidIcons>

/**
 * The icon row is inserted inside database.write.
 */
suspend fun KidIconDaoImpl.insertAvatar(icon: KidIcon) = database.write { insertionAdapter.insert(icon) }

/**
 * Stores one school-kid cross-reference row inside database.write.
 */
suspend fun com.sytaria.hiyoko.shared.data.schoolKid.SchoolKidDaoImpl.insert(crossRef: com.sytaria.hiyoko.shared.domain.SchoolKidCrossRef) =
    database.write { insertionAdapter.insert(crossRef) }
