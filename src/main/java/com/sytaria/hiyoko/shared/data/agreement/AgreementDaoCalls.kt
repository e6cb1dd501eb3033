/*
 * AgreementDaoImpl extension calls: a flow that maps each AgreementVersion row, plus writes
 * through the DAO's database, insertion adapter and delete callable.
 */
package com.sytaria.hiyoko.shared.data.agreement

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.*
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion

// The agreement versions DAO's reads and writes.

fun AgreementDaoImpl.observeAll() = database.observe(arrayOf("AgreementVersion"), "SELECT * FROM AgreementVersion") { c ->
    fun flag(column: String) = c.intOrNull(column)?.let { it != 0 }
    // Flags become true when nonzero and null when the column is null; a null category, or one
    // naming no AgreementCategory constant, throws.
    AgreementVersion(c.int("id"), AgreementCategory.valueOf(c.text("category")!!), c.text("url"), flag("isReAgreementRequired"),
        c.text("effectiveOn"), c.text("agreementRequiredBeginOn"), c.text("displayableRequiredBeginOn"), flag("canSkip"))
}

suspend fun AgreementDaoImpl.clear() = database.update(dependencyDao)
suspend fun AgreementDaoImpl.insert(versions: List<AgreementVersion>) = database.write { insertionAdapter.insert(versions) }
/**
 * The delete runs inside a transaction.
 */
suspend fun AgreementDaoImpl.delete(versionId: Int) = CoroutinesRoom.execute(database, true, AgreementDeleteCallable(this, versionId))
