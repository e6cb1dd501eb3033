/*
 * Bridges a NetworkBoundResource to a flow collector, where the first database emission decides
 * through shouldFetch whether the network is called at all.
 */
package com.sytaria.hiyoko.shared.data

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Emits the cached value, refreshes it from the network and then follows the stored flow. */
class ResultFlowCollector<L, R>(private val source: NetworkBoundResource<L, R>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val localData = source.loadFromDb().first()
        val shouldFallthroughAsLocal = source.shouldFetch(localData)

        // When shouldFetch is false no call is made, and values come only from a fresh collection
        // of loadFromDb.
        if (!shouldFallthroughAsLocal) {
            source.loadFromDb().collect { collector.emit(Success(it)) }
        } else {
            collector.emit(Success(localData))
            val fetchResponse = source.createCall()

            // On an error response the Failure follows the earlier Success, and the flow ends
            // without following the database.
            if (!fetchResponse.raw().isSuccessful) {
                val error = NetworkErrors.parseErrorResponse(fetchResponse)
                collector.emit(Failure(error))
            } else {
                val data = fetchResponse.body()
                if (data != null) {
                    source.saveCallResult(data)
                }
                // Keeps this call suspended for as long as loadFromDb emits, passing on each
                // stored value.
                source.loadFromDb().collect { collector.emit(Success(it)) }
            }
        }
    }
}
