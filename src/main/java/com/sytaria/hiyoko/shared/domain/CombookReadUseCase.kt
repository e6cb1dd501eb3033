/*
 * Marks combooks as read in local storage and records a timeline event after each stored read.
 * execute picks the path by kind: kind 0 stores one organization combook read, and any other kind
 * stores reads for a parent request together with the other parent requests of the same kid,
 * school and day found in the timeline. Each path returns Success(Unit), or turns any exception
 * into an IO Failure, which BaseUseCase passes through unchanged because it is already a Result.
 */
package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.data.combook.CombookReadDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEncoder
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.data.user.toErrorDetail
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.util.convertDateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

// Kind 0 marks an organization combook as read; any other kind handles parent requests.
class CombookReadUseCase(
    ioDispatcher: CoroutineDispatcher,
    private val combookReadDao: CombookReadDao,
    private val timelineEventDao: TimelineEventDao,
    val kind: Int,
) : BaseUseCase<Any?, Any?>(ioDispatcher, 2) {
    override suspend fun execute(params: Any?): Any? {
        // The cast must match kind: kind 0 takes this package's CombookReadParams, and other kinds
        // take the combook package's class of the same name. A mismatch throws ClassCastException
        // here, before either try block can catch it.
        return when (kind) {
            0 -> markRead(params as CombookReadParams)
            else -> handleParentRequest(params as com.sytaria.hiyoko.shared.domain.combook.CombookReadParams)
        }
    }

    override fun createFlow(params: Any?): Flow<Any?> {
        TODO("Not yet implemented")
    }

    private suspend fun markRead(params: CombookReadParams): Any {
        return try {
            combookReadDao.insert(params.combookRead)
            // The read is stored before the event is recorded, so a failing insert leaves no
            // event; the detail embeds the combook id between percent signs.
            TimelineEncoder.record(
                timelineEventDao = timelineEventDao,
                type = TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED,
                detail = "%\"organization_combook_id\":${params.combookRead.id}%",
                schoolId = params.combookRead.schoolId,
            )
            Success(Unit)
        } catch (e: Exception) {
            Failure(AppError(ErrorType.IO, e.message).toErrorDetail())
        }
    }

    private suspend fun handleParentRequest(params: com.sytaria.hiyoko.shared.domain.combook.CombookReadParams): Any {
        return try {
            val combookRead = params.combookRead
            val parentCombookRequestId = combookRead.id
            // The search uses only the request's day: the combook date is cut from
            // yyyy-MM-ddTHH:mm to yyyy-MM-dd, so requests from any time that day can match.
            val events = timelineEventDao.findLatestByKidAndDetail(
                type = TimelineEventType.COMBOOK_PARENT_REQUEST_RECEIVED,
                timelineKidId = combookRead.kidId,
                organizationId = combookRead.schoolId,
                detail = "%\"date\":\"${
                    params.combookDate.toString().convertDateFormat(
                        inputPattern = "yyyy-MM-dd'T'HH:mm",
                        outputPattern = "yyyy-MM-dd",
                    )
                }\"%",
            )
            events.forEach { event ->
                val requestId = event.timelineDetail.homeCombookRequestId
                if (requestId != null) {
                    combookReadDao.insert(
                        combookRead.copy(id = requestId),
                    )
                    recordParentRequestEvent(requestId, combookRead.schoolId)
                }
            }
            // Worked case: if the found events carry ids 7 and none and the own id is 9, reads 7
            // then 9 are stored; if the own id is 7, it is stored once, because the loop already
            // covered it.
            if (!events.any { it.timelineDetail.homeCombookRequestId == parentCombookRequestId }) {
                combookReadDao.insert(combookRead)
                recordParentRequestEvent(parentCombookRequestId, combookRead.schoolId)
            }
            Success(Unit)
        } catch (e: Exception) {
            Failure(AppError(ErrorType.IO, e.message).toErrorDetail())
        }
    }

    private fun recordParentRequestEvent(
        parentCombookRequestId: Long,
        schoolId: Long,
    ) {
        TimelineEncoder.record(
            timelineEventDao = timelineEventDao,
            type = TimelineEventType.COMBOOK_PARENT_REQUEST_RECEIVED,
            detail = "%\"parent_combook_request_id\":$parentCombookRequestId%",
            schoolId = schoolId,
        )
    }
}
