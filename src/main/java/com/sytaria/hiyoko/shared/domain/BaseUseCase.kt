package com.sytaria.hiyoko.shared.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the blocking work in execute and the stream in createFlow; this class only
 * moves them onto the dispatcher.
 */
abstract class BaseUseCase(
    private val coroutineDispatcher: CoroutineDispatcher,
    // Kind code supplied by the concrete use case.
    val variant: Int = 0,
) {
    /**
     * Runs execute on the given dispatcher and suspends the caller until it returns.
     */
    open suspend fun executeWithDispatcher(params: Any?): Any? = withContext(coroutineDispatcher) {
        execute(params)
    }

    open fun observe(params: Any?): Flow<Any?> {
        // flowOn shifts only upstream emission to the dispatcher; collection stays in the
        // collector's context.
        return createFlow(params).flowOn(coroutineDispatcher)
    }

    abstract suspend fun execute(params: Any?): Any?

    abstract fun createFlow(params: Any?): Flow<Any?>
}
