/*
 * A continuation that, each time it is resumed, stores the result, marks its label and runs
 * owner.onFetched with the stored error list, using itself as the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.data.classroomKid

import kotlin.coroutines.Continuation
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClassroomKidContinuation(private val owner: ClassroomKidDataSource, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var source: ClassroomKidDataSource? = null
    var result: Result<Any?>? = null
    var label: Int = 0
    var errorList: List<*>? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = (label.or(Int.MIN_VALUE))
        // If errorList is null the cast throws. Its elements are not checked, so a list of other
        // types fails only where an element is used as AppError.
        return suspend { owner.onFetched(errorList as List<AppError>) }.startCoroutineUninterceptedOrReturn(this)
    }
}
