package com.sytaria.hiyoko.family.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCases

class ClearLetterDataFromLocalDBWorker(appContext: Context, workerParams: WorkerParameters, private val clearCacheUseCases: ClearCacheUseCases): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Success only if the letter clear succeeds; any failure is returned without retry.
        var result = Result.failure()
        clearCacheUseCases.clearLetterDataFromLocalDBUseCase.executeWithDispatcher(
            Unit).fold(onSuccess = {
                result = Result.success()
        }, onFailure = {
            result = Result.failure()
        })
        return result
    }
}
