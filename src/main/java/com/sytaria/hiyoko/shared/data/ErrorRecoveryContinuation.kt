/*
 * Acts as a flow catch handler that replaces an upstream Throwable with an emitted value, chosen
 * by kind.
 */
package com.sytaria.hiyoko.shared.data

import androidx.datastore.preferences.core.emptyPreferences
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/** Handles an upstream flow error; [kind] selects one of three handlers. */
class ErrorRecoveryContinuation(private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Throwable) {
        when (kind) {
            // Kinds 0 and 1 behave the same: the throwable is classified as a connection error and
            // a single-error Failure is emitted, so the collector gets a value instead of an
            // exception.
            0 -> {
                val error = NetworkErrors.classifyConnectionError(value)
                collector.emit(Failure(listOf(AppError(errorType = error))))
            }

            1 -> {
                val error = NetworkErrors.classifyConnectionError(value)
                collector.emit(Failure(listOf(AppError(errorType = error))))
            }

            else -> {
                // Only I/O failures fall back to empty preferences; anything else propagates.
                if (value is IOException) {
                    // A preferences reader then gets an empty set instead of failing on the read.
                    collector.emit(emptyPreferences())
                } else {
                    throw value
                }
            }
        }
    }
}
