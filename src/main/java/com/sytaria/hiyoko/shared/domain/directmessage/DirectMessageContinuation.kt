/*
 * Same shape as the attendance continuation but for owner.a: each resumption stores the result,
 * sets the top bit of label, and calls owner.a with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.domain.directmessage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DirectMessageContinuation(
    private val owner: androidx.compose.material.ripple.e,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.a(
            null,
            this
        )
    }
}
