package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the blocking work in execute and the stream in createFlow; this class only
 * moves them onto the dispatcher.
 */
abstract class BaseUseCase<P, R>(
    private val coroutineDispatcher: CoroutineDispatcher,
    // Kind code supplied by the concrete use case.
    val variant: Int = 0,
) {
    /**
     * Runs execute on the given dispatcher and suspends the caller until it returns.
     */
    open suspend fun executeWithDispatcher(params: P): Result<R> = withContext(coroutineDispatcher) {
        toResult(execute(params))
    }

    open fun observe(params: P): Flow<Result<R>> {
        // flowOn shifts only upstream emission to the dispatcher; collection stays in the
        // collector's context.
        return createFlow(params).map { toResult(it) }.flowOn(coroutineDispatcher)
    }

    operator fun invoke(params: P): Flow<Result<R>> = observe(params)

    open suspend fun execute(params: P): Any? = run(params)

    // The blocking work under the name some use cases give it.
    open suspend fun run(params: P): Any? = TODO("Not yet implemented")

    // A use case that only has the blocking work streams its one result.
    open fun createFlow(params: P): Flow<Any?> = flow { emit(execute(params)) }

    // A value that is already a Result passes through; any other value is wrapped in Success.
    @Suppress("UNCHECKED_CAST")
    private fun toResult(value: Any?): Result<R> = if (value is Result<*>) value as Result<R> else Success(value as R)
}
