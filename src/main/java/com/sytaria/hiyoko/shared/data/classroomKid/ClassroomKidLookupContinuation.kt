/*
 * A continuation that, when resumed, keeps the result in input, marks its label and runs
 * owner.syncKidClassrooms with a KidResponse wrapping the stored kid. It uses itself as the
 * completion for that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.data.classroomKid

import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef
import com.sytaria.hiyoko.shared.domain.kid.Kid
import kotlin.coroutines.Continuation
import com.sytaria.hiyoko.shared.data.kid.KidResponse
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClassroomKidLookupContinuation(private val owner: ClassroomKidSynchronizer, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var input: Any? = null
    var repository: ClassroomKidSynchronizer? = null
    var result: Any? = null
    var label: Int = 0
    var crossRef: ClassroomKidCrossRef? = null
    var kid: Kid? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result
        label = (label.or(Int.MIN_VALUE))
        // kid must be set before the resume, or the non-null assertion throws. No check is made on
        // label, so each resume runs the sync again.
        return suspend { owner.syncKidClassrooms(KidResponse(kid!!)) }.startCoroutineUninterceptedOrReturn(this)
    }
}
