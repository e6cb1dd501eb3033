package com.sytaria.hiyoko.family.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import com.sytaria.hiyoko.shared.domain.auth.LogoutRequest
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenUseCase
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

class RefreshTokenWorker(appContext: Context, workerParams: WorkerParameters, private val refreshTokenUseCase: RefreshTokenUseCase, val logoutUseCase: LogoutUseCase): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        var result = Result.failure()
        // A success succeeds; a failure fails, and an expired session also logs out first.
        refreshTokenUseCase.executeWithDispatcher(
            Unit).fold(onSuccess = {
                result= Result.success()
        }, onFailure = {
                result = Result.failure()
                // セッション切れの場合はログアウトする
                if (NetworkErrors.containsSessionExpired(it)) logoutUseCase.executeWithDispatcher(LogoutRequest(fullLogout = true))
        })
        return result
    }
}

const val REFRESH_TOKEN_WORKER_NAME = "refresh_token_work"

// The three-hourly periodic request; the first run also waits one full period instead of running
// as soon as it is enqueued, and it runs only while a network connection is available.
val REFRESH_TOKEN_WORK_REQUEST: PeriodicWorkRequest =
    PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, TimeUnit.MINUTES.toMinutes(180L), TimeUnit.MINUTES)
        .setInitialDelay(180L, TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
