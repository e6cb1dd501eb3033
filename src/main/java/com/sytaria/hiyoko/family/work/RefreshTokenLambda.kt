/*
 * Handles a list of errors for RefreshTokenWorker in at most two steps tracked by label. Step 0
 * checks the list for an expired session and, if one is found, starts a full logout through the
 * worker's logoutUseCase, with this lambda as its continuation. If the logout suspends, a later
 * resume enters step 1, which rethrows any logout failure. Whenever the code gets past these
 * steps, the shared resultRef is set to failure and the list is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.work

import com.sytaria.hiyoko.shared.domain.auth.LogoutRequest
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class RefreshTokenLambda(
    private val worker: RefreshTokenWorker,
    private val resultRef: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<List<*>, Continuation<Unit>, Any?> {
    /**
     * 0 means a fresh start and 1 means resumed after the logout suspended; any other value ends
     * in IllegalStateException.
     */
    private var label: Int = 0
    private var list: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshTokenLambda(worker, resultRef, completion as Continuation<Any?>).also { it.list = value }

    override fun invoke(p1: List<*>, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RefreshTokenLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val list: List<*>
        when (label) {
            0 -> {
                list = this.list as List<*>

                // セッション切れの場合はログアウトする
                if (NetworkErrors.containsSessionExpired(list as List<AppError>)) {
                    // The list and the new label are saved before the logout starts because a
                    // suspended call comes back through invokeSuspend, and step 1 reads both from
                    // these fields.
                    this.list = list
                    label = 1
                    val logoutOutcome = suspend {
                        // The outcome is folded through the two shared ResultHandler instances,
                        // which only check its type, so the logout result itself is discarded.
                        worker.logoutUseCase.executeWithDispatcher(LogoutRequest(fullLogout = true)).fold(
                            ResultHandler.LIST_HANDLER,
                            ResultHandler.UNIT_HANDLER,
                        )
                    }.startCoroutineUninterceptedOrReturn(this)
                    // If the logout finished without suspending, execution falls through to set
                    // failure with the list from step 0.
                    if (logoutOutcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                list = this.list as List<*>
                // If the logout failed, this rethrows its exception, so resultRef is left
                // unchanged and nothing is returned.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached for a list with no expired session, and after a logout that succeeded, whether
        // or not it suspended.
        resultRef.element = ListenableWorker.Result.failure()
        return list
    }
}
