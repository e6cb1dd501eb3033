/*
 * Acts as a two-argument suspend function over Unit that never suspends: invoke builds a new
 * instance holding the argument and runs its body at once, so every call writes into one shared
 * resultRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.work

import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Unit ハンドラ: 結果に Result.success() の値を設定する
internal class UnitFetchWorkLambda(
    private val resultRef: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Unit, Continuation<Unit>, Any?> {
    /**
     * Set only through create; null on any instance made otherwise.
     */
    private var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UnitFetchWorkLambda(resultRef, completion as Continuation<Any?>).also { it.value = value }

    override fun invoke(p1: Unit, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as UnitFetchWorkLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // This is only a type check: a null or non-Unit value throws here, before resultRef is
        // written, so the shared result keeps its earlier value.
        value as Unit
        resultRef.element = ListenableWorker.Result.success()
        return Unit
    }
}
