/*
 * Fetches the current push token and sends it, together with the OS release string, through the
 * register use case. The use case's result decides whether WorkManager retries the work or marks
 * it done.
 */
package com.sytaria.hiyoko.family.notification

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.sytaria.hiyoko.shared.domain.registration.RegisterParams
import com.sytaria.hiyoko.shared.domain.registration.RegisterUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/** Registers this device's push token with the API, so the family's pushes reach it. */
class UploadFcmTokenWorker(
    private val registerUseCase: RegisterUseCase,
    context: Context,
    params: WorkerParameters,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(dispatcher) {
        // await suspends on the token task, which runs on the injected dispatcher, and rethrows if
        // the task fails.
        val token = FirebaseMessaging.getInstance().token.await()
        // fold maps its first case to retry, which makes WorkManager run the work again later, and
        // its second case to success.
        registerUseCase.executeWithDispatcher(RegisterParams(token, Build.VERSION.RELEASE))
            .fold({ Result.retry() }, { Result.success() })
    }
}
