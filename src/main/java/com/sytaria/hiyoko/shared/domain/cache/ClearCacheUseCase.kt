/*
 * Clears all data in the local database and reports the outcome as a Success or Failure value
 * instead of throwing; execute ignores its parameters.
 */
package com.sytaria.hiyoko.shared.domain.cache

import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class ClearCacheUseCase(scheduler: CoroutineDispatcher, private val appDatabase: AppDatabase): BaseUseCase<Any?, Any?>(scheduler) {
    override suspend fun execute(parameters: Any?): Any? {
        return clearDatabase()
    }

    suspend fun clearDatabase(): Any {
        return try {
            appDatabase.clearAllData()
            Success(Unit)
        } catch (e: Exception) {
            // Any exception becomes a single IO-typed AppError whose message may be null.
            Failure(listOf(AppError(ErrorType.IO, message = e.message)))
        }
    }
}
