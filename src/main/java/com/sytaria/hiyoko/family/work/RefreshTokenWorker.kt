package com.sytaria.hiyoko.family.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenUseCase

class RefreshTokenWorker(appContext: Context, workerParams: WorkerParameters, private val refreshTokenUseCase: RefreshTokenUseCase, private val logoutUseCase: LogoutUseCase): CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        var result = Result.failure()
        // An outer success with a non-successful inner result asks WorkManager to retry; an outer
        // failure logs out and fails.
        refreshTokenUseCase.executeWithDispatcher(
            Unit).fold(onSuccess = {
                result= if(it.isSuccess) Result.success() else Result.retry()
        }, onFailure = {
                result = Result.failure()
                logoutUseCase.executeWithDispatcher(Unit)
        })
        return result
    }
}
