/*
 * Holds the letter API, database and auth repository, and adds a PagingSource over one school's
 * cached letters in Room, in the same order the remote mediator requests from the server.
 */
package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase

/**
 * letterPagingSource is an extension outside the class and reaches appDatabase through this public
 * property.
 */
class LetterRepositoryImpl(
    val letterService: LetterApi,
    val appDatabase: AppDatabase,
    val authRepository: AuthRepository,
) {
    val letterDao = appDatabase.letterRecipientDao()
    val schoolDao = appDatabase.schoolFeatureSettingsDao()

    companion object
}

// The stored letters of a school, newest first, each with its recipients (ResultPagingSource kind 1).
@Suppress("UNCHECKED_CAST")
fun LetterRepositoryImpl.letterPagingSource(schoolId: Long) = com.sytaria.hiyoko.shared.data.documentation.ResultPagingSource(appDatabase.letterDao(),
    com.sytaria.hiyoko.shared.data.db.boundQuery("SELECT * FROM Letter WHERE letterSchoolId = ? ORDER BY scheduledSendDateTime DESC, letterId DESC", listOf(schoolId)),
    appDatabase, arrayOf("LetterRecipient", "Recipient", "Letter"), 1) as androidx.paging.PagingSource<Int, com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients>
