/*
 * Empties the stored letter tables in a single use case run. The tables are cleared one by one
 * through the remote-key DAO's database, and the outcome comes back as Success or an IO Failure.
 */
package com.sytaria.hiyoko.shared.domain.cache

import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.data.letter.LetterAdaptersHolder
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDao
import com.sytaria.hiyoko.shared.data.letter.LetterSyncDao
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

/** The letter cleaner of ClearCacheUseCases: clears the stored letters, their recipients and paging keys. */
class ClearLetterDataUseCase(
    scheduler: CoroutineDispatcher,
    private val letterRemoteKeyDao: LetterRemoteKeyDao,
    private val letterDao: LetterRecipientDao,
    private val letterRecipientDao: LetterAdaptersHolder,
    private val recipientDao: LetterSyncDao,
) : BaseUseCase<Unit, Unit>(scheduler) {
    /**
     * Declared as Any so both Success and Failure can be returned.
     */
    override suspend fun execute(params: Unit): Any = try {
        // Each table gets its own DELETE in this fixed order. If one throws, the tables before it
        // stay empty and the later ones are left as they were.
        listOf("LetterRemoteKey", "LetterRecipient", "Recipient", "Letter").forEach { letterRemoteKeyDao.database.execute("DELETE FROM `$it`") }
        Success(Unit)
    } catch (e: Exception) {
        // Any Exception becomes a single IO AppError carrying the exception's message, which may
        // be null.
        Failure(listOf(AppError(ErrorType.IO, message = e.message)))
    }
}
