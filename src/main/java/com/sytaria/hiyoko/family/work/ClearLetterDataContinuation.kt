/*
 * Resumes ClearLetterDataFromLocalDBWorker.doWork after a suspension by calling doWork again with
 * this same object as its continuation, so whatever sits in input, label and ref goes along with
 * the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.work

import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ClearLetterDataContinuation(
    private val worker: ClearLetterDataFromLocalDBWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var input: Any? = null
    var label: Int = 0
    var ref: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result
        // The or sets the top bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1;
        // doWork then runs with this object as its continuation, and a COROUTINE_SUSPENDED return
        // means it paused again.
        label = label or Int.MIN_VALUE
        return (ClearLetterDataFromLocalDBWorker::doWork).startCoroutineUninterceptedOrReturn(worker, this as Continuation<ListenableWorker.Result>)
    }
}
