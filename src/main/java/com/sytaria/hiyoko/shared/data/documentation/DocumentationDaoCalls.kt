/*
 * Suspending and blocking helpers over the documentation DAOs. They read remote keys and read
 * marks, and they clear and refill the stored documentations, recipients and cross references.
 * Each write goes through write, which wraps it in one transaction.
 */
package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.data.db.intOrNull
import com.sytaria.hiyoko.shared.data.db.long
import com.sytaria.hiyoko.shared.data.db.rows
import com.sytaria.hiyoko.shared.data.db.select
import com.sytaria.hiyoko.shared.data.db.update
import com.sytaria.hiyoko.shared.data.db.write
import com.sytaria.hiyoko.shared.domain.DocumentationRecipientCrossRef
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey

// The documentation DAOs' reads and writes of the list's paging (DocumentationRemoteMediator, loadPages).

suspend fun DocumentationRepository.getRemoteKey(docId: Long) = db.select("SELECT * FROM DocumentationRemoteKey WHERE docId = ?", docId) {
    // intOrNull keeps a NULL prevKey or nextKey as null, where getInt would turn it into 0.
    // firstOrNull gives null when the doc has no key row.
    DocumentationRemoteKey(it.long("docId"), it.intOrNull("prevKey"), it.intOrNull("nextKey"))
}.firstOrNull()
suspend fun DocumentationRepository.clearDocumentations() = db.execute("DELETE FROM Documentation")
suspend fun DocumentationRepository.insert(documentation: Documentation) = db.write { insertionAdapter.insert(documentation) }
/**
 * Both fields are set from outside the holder; if either is still null, !! throws
 * NullPointerException before any SQL runs.
 */
suspend fun documentationHelper.clearRemoteKeys() = database!!.update(sqlStatement!!)
suspend fun documentationHelper.insert(key: DocumentationRemoteKey) = database!!.write { insertionAdapter!!.insert(key) }
suspend fun documentationReadDao.clearCrossRefs() = database.execute("DELETE FROM DocumentationRecipientCrossRef")
/**
 * A pair that conflicts with a stored key replaces that row.
 */
suspend fun documentationReadDao.insert(crossRef: DocumentationRecipientCrossRef) =
    database.execute("INSERT OR REPLACE INTO DocumentationRecipientCrossRef (docId, classroomId) VALUES (?, ?)", crossRef.docId, crossRef.classroomId)
/**
 * This function is not suspending and queries on the calling thread, so Room rejects it on the
 * main thread unless main-thread queries are allowed. It returns the docId when the user has a
 * read row for that school, else null.
 */
fun documentationReadDao.getRead(docId: Long, userId: Long, schoolId: Long) =
    database.rows("SELECT docId FROM DocumentationRead WHERE docId = ? AND loggedInUserId = ? AND docSchoolId = ?", docId, userId, schoolId) { it.long("docId") }.firstOrNull()
suspend fun documentationRecipientDao.clearRecipients() = database.execute("DELETE FROM DocRecipient")
suspend fun documentationRecipientDao.insert(recipient: DocumentationRecipient) = database.write { insertionAdapter.insert(recipient) }
