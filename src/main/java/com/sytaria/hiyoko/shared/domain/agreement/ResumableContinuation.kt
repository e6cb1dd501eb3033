/*
 * Serves as the saved frame of a suspended PreferenceTimestamps.observeValue call: on resumption
 * it records the result, flags label and re-enters observeValue, passing itself so the call
 * continues from its stored state.
 */
package com.sytaria.hiyoko.shared.domain.agreement

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation frame that resumes PreferenceTimestamps.observeValue.
class ResumableContinuation(
    val owner: PreferenceTimestamps,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.observeValue(this)
    }
}
