package com.sytaria.hiyoko.shared.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Cache-then-network source: [ResultFlowCollector] emits the stored value, fetches when
 * [shouldFetch] says so, saves the answer and follows the stored flow.
 */
abstract class NetworkBoundResource<Local, Remote> {
    abstract fun loadFromDb(): Flow<Local>

    abstract fun shouldFetch(data: Local): Boolean

    abstract suspend fun createCall(): Response<Remote>

    abstract suspend fun saveCallResult(data: Remote)

    fun asFlow(): Flow<Any?> = flow { ResultFlowCollector(this@NetworkBoundResource)(this) }
}
