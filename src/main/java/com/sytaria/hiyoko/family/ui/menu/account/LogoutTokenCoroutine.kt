/*
 * Marks logout as Loading, then suspends until the Firebase messaging token task finishes: success
 * resumes with the token, failure throws and cancellation cancels. Only after that, it launches
 * registration validation and an account reload in the given scope, and then runs logout in the
 * caller.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * ログアウト処理を行う
 */
internal suspend fun AccountViewModel.logoutWithToken(scope: CoroutineScope) {
    logoutState.value = LogoutUiState.LogoutResult.Loading
    val token = suspendCancellableCoroutine<String?> { continuation ->
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { continuation.resume(it) }
        task.addOnFailureListener { continuation.resumeWithException(it) }
        task.addOnCanceledListener { continuation.cancel() }
    }
    scope.launch { validateRegistrationCode(token) }
    scope.launch { loadAccount() }
    runLogout()
}
