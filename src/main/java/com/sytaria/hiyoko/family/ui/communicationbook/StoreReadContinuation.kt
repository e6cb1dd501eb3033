/*
 * Continuation that, when resumed, saves the result, sets the sign bit of label and calls store's
 * emit again with a null value and itself as the continuation; the file-level suppression lets
 * this code use members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.datastore.core.v
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StoreReadContinuation(
    private val store: v,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (store::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
