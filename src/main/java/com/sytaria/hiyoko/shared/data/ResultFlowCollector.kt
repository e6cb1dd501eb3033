package com.sytaria.hiyoko.shared.data

import androidx.datastore.core.v
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Emits the cached value, refreshes it from the network and then follows the stored flow. */
class ResultFlowCollector(private val source: _COROUTINE.b) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The source's read flow is read once for the cached value before deciding whether to refresh.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val localData = source.J().first()
        val shouldFallthroughAsLocal = source.X(localData)

        // When no refresh is needed, the stored flow is followed directly with no initial
        // emission.
        if (!shouldFallthroughAsLocal) {
            source.J().collect(
                v(collector, 26),
            )
        } else {
            collector.emit(Success(localData))
            val fetchResponse = source.v()

            // A non-2xx response emits a failure after the cached value and does not follow the
            // stored flow.
            if (!fetchResponse.raw().isSuccessful) {
                val error = NetworkErrors.parseErrorResponse(fetchResponse)
                collector.emit(Failure(error))
            } else {
                val data = fetchResponse.body()
                if (data != null) {
                    // A null body skips persisting, but the stored flow is still followed.
                    source.T(data)
                }
                source.J().collect(
                    v(collector, 25),
                )
            }
        }
    }
}
