// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.data.maintenance

import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailDelayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of KidDetailDelayer.delay and resumes it.
internal class KidDetailContinuation(
    @JvmField val owner: KidDetailDelayer,
    completion: Continuation<Any?>?,
): ContinuationImpl(completion) {
    /**
     * Records which suspension point delay resumes at; its state machine sets and reads it.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells delay this is a resumption, so it reuses this object instead
        // of wrapping another.
        label = label or Integer.MIN_VALUE
        return owner.delay(this)
    }
}
