package com.sytaria.hiyoko.shared.domain.auth

import androidx.paging.PagingState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler for a failed flow; [mode] selects how the cause is mapped.
 * The mapped errors are emitted to the collector as a Failure.
 */
class ErrorHandler(val mode: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Set only by the secondary constructor; null for every mode passed directly.
     */
    var pagingState: PagingState<*, *>? = null

    /**
     * Always uses mode 10, which falls to the else branch, so such a handler maps no errors.
     */
    constructor(pagingState: PagingState<*, *>) : this(10) {
        this.pagingState = pagingState
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        val errors = when (mode) {
            // Each branch builds its error list for the collector.
            0, 2, 3, 5, 6, 7, 8, 9 -> listOf(AppError(NetworkErrors.classifyConnectionError(cause)))
            1 -> listOf(AppError(ErrorType.IO, cause.message))
            // Mode 4 maps the network error the same way.
            4 -> listOf(AppError(NetworkErrors.classifyConnectionError(cause)))
            // Any other mode only holds its paging state
            else -> null
        }
        if (errors != null) collector.emit(Failure(errors))
    }
}
