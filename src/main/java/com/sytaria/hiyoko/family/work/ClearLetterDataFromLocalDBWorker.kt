/*
 * Runs as a daily WorkManager job that clears letter data from the local database through a single
 * use case and maps its Kotlin Result to worker success or failure. The request below asks for an
 * idle device and no network.
 */
package com.sytaria.hiyoko.family.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCases

class ClearLetterDataFromLocalDBWorker(appContext: Context, workerParams: WorkerParameters, private val clearCacheUseCases: ClearCacheUseCases): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Defaults to failure; only the success branch changes it.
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

/**
 * Unique name that identifies this daily periodic work.
 */
const val CLEAR_LETTER_DATA_FROM_DB_WORKER_NAME = "clear_letter_data_from_db_work"

// The daily periodic request (1440 minutes is one day), built once at class load.
val CLEAR_LETTER_DATA_FROM_DB_WORK_REQUEST: PeriodicWorkRequest =
    PeriodicWorkRequest.Builder(ClearLetterDataFromLocalDBWorker::class.java, TimeUnit.MINUTES.toMinutes(1440L), TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiresDeviceIdle(true).setRequiredNetworkType(NetworkType.NOT_REQUIRED).build())
        .build()
