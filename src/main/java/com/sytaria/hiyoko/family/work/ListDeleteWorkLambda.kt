/*
 * Acts as a two-argument suspend function over a list that never suspends: invoke builds a new
 * instance holding the list and runs its body at once, so calls share one resultRef but keep
 * separate values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.work

import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// List ハンドラ: 結果に Result.failure() を設定し、受け取ったリストを返す
internal class ListDeleteWorkLambda(
    private val resultRef: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<List<*>, Continuation<Unit>, Any?> {
    /**
     * Set only through create; on an instance made any other way it stays null, and the cast in
     * invokeSuspend throws.
     */
    private var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ListDeleteWorkLambda(resultRef, completion as Continuation<Any?>).also { it.value = value }

    /**
     * invokeSuspend never reads the Result.success(Unit) it is handed, so the call finishes in one
     * step.
     */
    override fun invoke(p1: List<*>, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ListDeleteWorkLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val list = value as List<*> // コレクションの要素型のシグネチャ内消去によるチェック
        resultRef.element = ListenableWorker.Result.failure()
        return list
    }
}
