/*
 * Runs as a weekly WorkManager job that clears cached school, absence and presence combook data,
 * then news and timeline data, from the local database in that order. Each use case returns a
 * Kotlin Result that is folded into the worker's result, and the worker succeeds only when all
 * five steps succeed. Its extra constructor argument means the default reflective worker factory
 * cannot build it, so a factory must supply the use cases.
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

class ClearCacheDataWorker(appContext: Context, workerParams: WorkerParameters, private val clearCacheUseCases: ClearCacheUseCases): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Starts as failure, so it stays failure unless the first step reports success.
        var result: Result = Result.failure()
        clearCacheUseCases.clearSchoolCombookDataFromLocalDBUseCase.executeWithDispatcher(
            Unit).fold(onSuccess = {
                result = Result.success()
        }, onFailure = {
            result = Result.failure()
            it
        })
        // Each further step runs only while the previous ones succeeded.
        if(result==Result.success()) {
            // Runs only after the school step succeeded; a failure here skips presence, news and
            // timeline clearing.
            clearCacheUseCases.clearAbsenceCombookDataFromLocalDBUseCase.executeWithDispatcher(
                Unit
            ).fold(onSuccess = {
                result = Result.success()
            }, onFailure = {
                result = Result.failure()
            })
        }
        if(result==Result.success()) {
            clearCacheUseCases.clearPresenceCombookDataFromLocalDBUseCase.executeWithDispatcher(
                Unit
            ).fold(onSuccess = {
                result = Result.success()
            }, onFailure = {
                result = Result.failure()
            })
        }
        if(result==Result.success()) {
            clearCacheUseCases.clearNewsDataFromLocalDBUseCase.executeWithDispatcher(
                Unit
            ).fold(onSuccess = {
                result = Result.success()
            }, onFailure = {
                result = Result.failure()
            })
        }
        if(result==Result.success()) {
            clearCacheUseCases.clearTimelineDataFromLocalDBUseCase.executeWithDispatcher(
                Unit
            ).fold(onSuccess = {
                result = Result.success()
            }, onFailure = {
                result = Result.failure()
                it
            })
        }
        // Returns failure as soon as any step failed, leaving later caches untouched, and asks for
        // no retry.
        return result
    }
}

/**
 * Unique name that identifies this periodic work.
 */
const val CLEAR_CACHE_WORKER_NAME = "clear_cache_work"

// The weekly periodic request (10080 minutes is seven days), built once at class load.
val CLEAR_CACHE_WORK_REQUEST: PeriodicWorkRequest =
    PeriodicWorkRequest.Builder(ClearCacheDataWorker::class.java, TimeUnit.MINUTES.toMinutes(10080L), TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiresDeviceIdle(true).setRequiredNetworkType(NetworkType.NOT_REQUIRED).build())
        .build()
