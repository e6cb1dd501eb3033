/*
 * Builds a paged stream of direct messages: each createFlow call makes a Pager over a
 * DirectMessagePagingSourceFactory that holds the repository and the four list parameters, and
 * returns the Pager's flow.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessagePagingSourceFactory
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class GetDirectMessagePagingUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: DirectMessageRepositoryImpl
) : BaseUseCase<DirectMessageListParams, PagingData<DirectMessage>>(scheduler) {
    override fun createFlow(parameters: DirectMessageListParams): Flow<PagingData<DirectMessage>> {
        // Pages hold 20 items and the first load is also 20, instead of Paging's default first
        // load of three times the page size.
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            pagingSourceFactory = DirectMessagePagingSourceFactory(
                repository,
                parameters.schoolId,
                parameters.kidId,
                parameters.schoolYear,
                parameters.date
            )::create
        ).flow
    }
}
