/*
 * Continuation object for a suspending recordMissingAttendance call: it keeps the last resumed
 * result and a label, and on resumption calls back into that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.domain.directmessage

import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AttendanceContinuation(
    private val attendance: TimelineEventRecorder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The top bit of label is set before re-entry, and the lower bits are kept.
        label = label or Int.MIN_VALUE
        return attendance.recordMissingAttendance(
            null,
            this
        )
    }
}
