/*
 * Builds a paged stream of letters. A Pager pairs a LetterRemoteMediator, which writes pages
 * fetched through the repository's letter service into its app database, with the repository's
 * paging source. Each emitted page turns LetterWithRecipients rows into Letter copies whose
 * recipients come from the joined list.
 */
package com.sytaria.hiyoko.shared.domain.letter

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteMediator
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.data.letter.letterPagingSource
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.paging.map

class LetterPagingUseCase constructor(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val letterRepository: LetterRepositoryImpl
) : BaseUseCase<LetterPagingParams, PagingData<Letter>>(dispatcher) {
    /**
     * RemoteMediator is part of Paging's experimental API, so this override must opt in.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun createFlow(parameters: LetterPagingParams): Flow<PagingData<Letter>> {
        // With only pageSize set, Paging loads 60 items first (three pages) and prefetches once
        // within 20 items of an edge.
        val pagingConfig = PagingConfig(pageSize = 20)
        val supabase = letterRepository.letterService
        val queryType = parameters.schoolId
        val senderId = parameters.teacherId
        val schoolId = parameters.familyId
        val db = letterRepository.appDatabase

        // The paging source reads the school the mediator fetches for (queryType), so network pages
        // fill the rows the database source reads back.
        val remoteMediator = LetterRemoteMediator(queryType, schoolId, db, supabase, senderId)
        // The lambda builds a new paging source on each call, as Pager needs a fresh one after
        // every invalidation.
        return Pager(
            config = pagingConfig,
            remoteMediator = remoteMediator,
            pagingSourceFactory = { letterRepository.letterPagingSource(queryType) }
        ).flow.map { page -> page.map { it.letter.copy(recipients = it.recipientsList) } }
    }
}
