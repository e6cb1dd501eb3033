/*
 * A hand-written continuation that starts ClassroomDao.upsert with the dao and classroom held in
 * its fields, passing itself as the completion. It is resumed twice: first to launch the upsert,
 * then with the upsert's outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.data.classroom

import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClassroomContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var repository: ClassroomDao? = null
    var result: Any? = null
    var label: Int = 0
    var classroom: Classroom? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // A resume after the upsert has started carries its result, which ends the call.
        if (label != 0) return result.getOrThrow()
        // Setting the sign bit makes label nonzero, so the next resume takes the early return
        // instead of starting the upsert again.
        label = (label.or(Int.MIN_VALUE))
        // Both repository and classroom must be set before the first resume, or the non-null
        // assertions throw.
        return (ClassroomDao::upsert).startCoroutineUninterceptedOrReturn<ClassroomDao, Classroom, Any?>(repository!!, classroom!!, this)
    }
}
