/*
 * A continuation that records the value it is resumed with, sets the top bit of label, and
 * re-enters emit on the held receiver with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TransformingCollectorContinuation(
    val `this`: androidx.datastore.core.v,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The lower bits of label are kept while the sign bit is set.
        label = label or Int.MIN_VALUE
        return (`this`::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

}
