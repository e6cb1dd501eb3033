/*
 * Use cases that each run on an injected coroutine dispatcher through BaseUseCase and expose one
 * suspend run method returning a Result. Several of them record that a user has read something: an
 * invoice, calendar event, direct message, kid memory request or update, or missing attendance.
 * They do this by storing a read record and then deleting the matching timeline events, using a
 * SQL LIKE pattern built from a JSON key and the item's id or billing date. Others clear whole
 * local stores (health examinations, news, timeline), read a selected id from preferences, or save
 * direct message drafts as text. Most wrap their work in try/catch and turn any exception into a
 * Failure carrying an IO AppError with the exception message; they share no state beyond the
 * injected DAOs and preference store.
 */
package com.sytaria.hiyoko.shared.domain.attendance

import com.sytaria.hiyoko.shared.data.attendance.AttendanceReadDaoImpl
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.data.billing.InvoiceReadDao
import com.sytaria.hiyoko.shared.data.calendar.CalendarEventDao
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageDataSource
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestOrUpdateDao
import com.sytaria.hiyoko.shared.data.news.NewsDaoHolder
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDao
import com.sytaria.hiyoko.shared.data.news.clearNews
import com.sytaria.hiyoko.shared.data.news.clearRemoteKeys
import com.sytaria.hiyoko.shared.data.db.write
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.timeline.TimelineEncoder
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRemoteKeyDao
import com.sytaria.hiyoko.shared.data.timeline.clearAll
import com.sytaria.hiyoko.shared.data.healtexamination.clear
import com.sytaria.hiyoko.shared.data.user.errorListOf
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceReadParams
import com.sytaria.hiyoko.shared.domain.billinghistory.InvoiceReadParams
import com.sytaria.hiyoko.shared.domain.calendar.CalendarReadParams
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraft
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraftParams
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageReadParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.kidmemory.KidMemoryReadParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead
import com.sytaria.hiyoko.shared.domain.kidmemory.model.MemoryDataType
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.domain.timeline.TimelineService
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.util.convertDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * Returns the attendance list for the family id held in preferences; the repository's Result is
 * passed straight through and no exception is caught here.
 */
class TimelineEventRecorder(
    private val attendanceRepository: AttendanceRepository,
    private val preferenceStorage: PreferenceStore,
    ioScheduler: CoroutineDispatcher,
) : BaseUseCase<Unit, List<Attendance>>(ioScheduler) {
    override suspend fun run(params: Unit): Result<List<Attendance>> {
        // first() suspends until the preference flow emits; -1L is passed to observe as the
        // default for the key.
        val currentKidId = preferenceStorage.observe(PreferenceKeys.selectedFamilyId, -1L).first()
        // Reads only the first value emitted for the selected family id, then fetches attendance for
        // that family. Later changes to the id are not followed.
        return attendanceRepository.fetchAttendance(currentKidId)
    }
}

/**
 * Marks an invoice as read for a user, organization and billing date, then removes the invoice
 * timeline events matching that billing date.
 */
class InvoiceReadDeletion(
    ioScheduler: CoroutineDispatcher,
    private val invoiceReadDao: InvoiceReadDao,
    private val timelineEventDao: TimelineEventDao,
) : BaseUseCase<InvoiceReadParams, Unit>(ioScheduler) {
    override suspend fun run(params: InvoiceReadParams): Result<Unit> =
        try {
            val invoiceRead = params.invoiceRead

            // LIKE pattern for the JSON detail of invoice events, with a % before the closing
            // quote, so the billing date only has to start the stored quoted value; the same
            // pattern drives both the lookup and the deletion, passed as month.
            val timelineEventDetail =
                """%"billing_date":"${invoiceRead.billingDate}%"%"""
            // The invoice event found for this organization and pattern, or null when there is
            // none.
            val latestInvoiceTimelineEvent =
                timelineEventDao.findLatestByServiceAndDetail(
                    service = TimelineService.INVOICE,
                    organizationId = invoiceRead.schoolId,
                    month = timelineEventDetail,
                )
            // Any read record already saved for the same user, organization and billing date; null
            // if none.
            val localInvoiceRead =
                invoiceReadDao.findInvoiceRead(
                    invoiceRead.loggedInUserId,
                    invoiceRead.schoolId,
                    invoiceRead.billingDate,
                )
            // convertDateFormat is given the millisecond-and-offset pattern as source and the
            // plain seconds pattern as target, so a found event's creation time is stored without
            // milliseconds or offset.
            val recentTimelineEventDate =
                latestInvoiceTimelineEvent
                    ?.createdAt
                    ?.let {
                        it.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss")
                    }
            // Priority: the event's converted creation time, then the saved record's date, then
            // the date in the params; listOfNotNull drops only nulls, so the first non-null wins
            // even when it is an empty string.
            val recentDate =
                listOfNotNull(
                    recentTimelineEventDate,
                    localInvoiceRead?.dateOfLastReadInvoice,
                    invoiceRead.dateOfLastReadInvoice,
                ).firstOrNull()
            // A null or empty choice falls back to the current time; ISO_LOCAL_DATE_TIME prints
            // the local date and time without an offset, and any formatting exception yields the
            // text "-".
            val invoiceReadWithDate =
                if (recentDate != null && recentDate != "") {
                    invoiceRead.copy(dateOfLastReadInvoice = recentDate)
                } else {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
                    val formatted =
                        try {
                            OffsetDateTime.now().format(formatter)
                        } catch (e: Exception) {
                            "-"
                        }
                    invoiceRead.copy(dateOfLastReadInvoice = formatted)
                }
            // The read record is written inside the database's write block before any events are
            // deleted; if the insert throws, deletion is skipped and the catch returns a Failure.
            invoiceReadDao.database.write { invoiceReadDao.entityAdapter.insert(invoiceReadWithDate) }
            // Removes events matching the same service, organization and pattern used in the
            // lookup above.
            timelineEventDao.deleteByService(
                service = TimelineService.INVOICE,
                organizationId = invoiceRead.schoolId,
                month = timelineEventDetail,
            )

            Success(Unit)
        } catch (e: Exception) {
            // Any exception from the DAOs or the date handling becomes an IO error carrying the
            // exception message.
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Reads the selected kid id from preferences and hands it to the injected suspend function,
 * returning that function's Result as is.
 */
class KiddieDeletion(
    ioScheduler: CoroutineDispatcher,
    // The kid fetch stands under the shrunk name of another class (KidDetailDelayer); the caller hands it in.
    private val kidDetailDelayer: suspend (Long) -> Result<Long?>,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Long?>(ioScheduler) {
    override suspend fun run(params: Unit): Result<Long?> {
        // firstOrNull gives null only if the flow completes without emitting; then the ?: branch
        // returns an IO Failure with no message. Exceptions from the flow or the function are not
        // caught here.
        val kidId = preferenceStorage.observe(PreferenceKeys.selectedKidId, -1L).firstOrNull()
        return kidId?.let {
            kidDetailDelayer(
                it,
            )
        } ?: Failure(listOf(AppError(ErrorType.IO)))
    }
}

/**
 * Empties both health examination stores in turn; if the first clear throws, the second is not
 * attempted and an IO Failure is returned.
 */
class HealthExaminationDeletion(
    ioScheduler: CoroutineDispatcher,
    private val kidsHealthExaminationDao: HealthExaminationStore,
    private val healthExaminationSettingsDao: HealthExaminationDao,
) : BaseUseCase<Unit, Unit>(ioScheduler) {
    override suspend fun run(params: Unit): Result<Unit> =
        try {
            kidsHealthExaminationDao.clear()
            healthExaminationSettingsDao.clear()
            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Clears news entries first, then their remote keys; an exception in the first step ends the run
 * with an IO Failure before the keys are touched.
 */
class NewsDeletion(
    ioScheduler: CoroutineDispatcher,
    private val newsDaoHolder: NewsDaoHolder,
    private val newsRemoteKeyDao: NewsRemoteKeyDao,
) : BaseUseCase<Unit, Unit>(ioScheduler) {
    override suspend fun run(params: Unit): Result<Unit> =
        try {
            newsDaoHolder.clearNews()
            newsRemoteKeyDao.clearRemoteKeys()
            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Clears all timeline events, then all timeline remote keys; a failure part-way returns an IO
 * Failure and leaves the later step undone.
 */
class TimelineDeletion(
    ioScheduler: CoroutineDispatcher,
    private val timelineEventDao: TimelineEventDao,
    private val timelineEventRemoteKeyDao: TimelineEventRemoteKeyDao,
) : BaseUseCase<Unit, Unit>(
        ioScheduler,
    ) {
    override suspend fun run(params: Unit): Result<Unit> =
        try {
            timelineEventDao.clearAll()
            timelineEventRemoteKeyDao.clearAll()
            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Stores a read record for a kid memory request or update, then deletes the timeline events that
 * announced it within the record's organization.
 */
class KidMemoryDataRequestOrUpdateRecord(
    ioScheduler: CoroutineDispatcher,
    private val kidMemoryDataRequestOrUpdateReadDao: KidMemoryDataRequestOrUpdateDao,
    private val timelineEventDao: TimelineEventDao,
) : BaseUseCase<KidMemoryReadParams, Unit>(ioScheduler) {
    // An update also marks the request it belongs to as read.
    override suspend fun run(params: KidMemoryReadParams): Result<Unit> =
        try {
            val kmdroru = params.kidMemoryDataRequestOrUpdateRead

            // The record is inserted before any timeline deletion, so it stays saved even if a
            // deletion later throws and the run returns a Failure.
            kidMemoryDataRequestOrUpdateReadDao.insertRequestOrUpdate(kmdroru)
            // The type decides the event type and JSON key of the pattern; for example a REQUEST
            // with id 7 deletes request-received events whose detail matches
            // %"kid_memory_data_request_id":7%.
            when (kmdroru.memoryDataType) {
                MemoryDataType.REQUEST -> {
                    // LIKE pattern on the event's JSON detail. The id is unquoted; TimelineEncoder
                    // keeps id 1 from matching ids such as 12 or 105.
                    val timelineEventDetail = """%"kid_memory_data_request_id":${kmdroru.id}%"""
                    TimelineEncoder.deleteByTypeAndDetail(
                        moduleType = TimelineEventType.MEMORY_KID_MEMORY_DATA_REQUEST_RECEIVED,
                        detail = timelineEventDetail,
                        organizationId = kmdroru.schoolId,
                        timelineEventDao = timelineEventDao,
                    )
                }

                // An UPDATE clears its own update-confirmed events, then the parent request's
                // received events, then stores a read record for the parent.
                MemoryDataType.UPDATE -> {
                    val timelineEventDetail = """%"kid_memory_data_update_id":${kmdroru.id}%"""
                    TimelineEncoder.deleteByTypeAndDetail(
                        moduleType = TimelineEventType.MEMORY_KID_MEMORY_DATA_UPDATE_CONFIRMED,
                        detail = timelineEventDetail,
                        organizationId = kmdroru.schoolId,
                        timelineEventDao = timelineEventDao,
                    )

                    // The update's parent request is found through params.requestId, not
                    // through the record itself.
                    val timelineEventDetailForRequest =
                        """%"kid_memory_data_request_id":${params.requestId}%"""
                    // Uses the same event type as the REQUEST branch, so reading an update also
                    // clears the request-received events for params.requestId.
                    TimelineEncoder.deleteByTypeAndDetail(
                        moduleType = TimelineEventType.MEMORY_KID_MEMORY_DATA_REQUEST_RECEIVED,
                        detail = timelineEventDetailForRequest,
                        organizationId = kmdroru.schoolId,
                        timelineEventDao = timelineEventDao,
                    )

                    // Adds a read record for the parent request, reusing the update's organization,
                    // kid and user, so the request also counts as read.
                    val requestRecord =
                        KidMemoryDataRequestOrUpdateRead(
                            id = params.requestId,
                            schoolId = kmdroru.schoolId,
                            kidId = kmdroru.kidId,
                            loggedInUserId = kmdroru.loggedInUserId,
                            memoryDataType = MemoryDataType.REQUEST,
                        )
                    // Second insert in this run; it goes through the same DAO method as the first,
                    // with the type set to REQUEST.
                    kidMemoryDataRequestOrUpdateReadDao.insertRequestOrUpdate(requestRecord)
                }
            }

            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Saves a calendar read record, then deletes the reminder timeline events whose detail refers to
 * this calendar event id, scoped to the event's organization.
 */
class CalendarReadTimelineRecorder(
    ioScheduler: CoroutineDispatcher,
    private val calendarReadDao: CalendarEventDao,
    private val timelineEventDao: TimelineEventDao,
) : BaseUseCase<CalendarReadParams, Unit>(ioScheduler) {
    override suspend fun run(params: CalendarReadParams): Result<Unit> =
        try {
            val calendarEvent = params.calendarRead
            // The insert comes first; if the deletion throws, the read record stays and an IO
            // Failure is returned.
            calendarReadDao.insert(calendarEvent)

            // For id 42 this builds "organization_calendar_event_id":42, which the next step wraps
            // as %"organization_calendar_event_id":42%.
            val detailEventGoingByReference =
                "\"organization_calendar_event_id\":${calendarEvent.id}"
            // Wraps the reference in % so it matches anywhere in the detail. TimelineEncoder
            // delimits the numeric id, so id 3 does not match 30.
            val timelineEventDetail = """%$detailEventGoingByReference%"""

            TimelineEncoder.deleteByTypeAndDetail(
                moduleType =
                    TimelineEventType
                        .CALENDAR_ORGANIZATION_CALENDAR_EVENT_REMINDER_RECEIVED,
                detail = timelineEventDetail,
                organizationId = calendarEvent.schoolId,
                timelineEventDao = timelineEventDao,
            )

            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Saves a direct message read record, then removes the message-received timeline events for that
 * message id in the message's organization.
 */
class DirectMessageTimelineRecorder(
    ioScheduler: CoroutineDispatcher,
    private val directMessageReadDao: DirectMessageDataSource,
    private val timelineEventDao: TimelineEventDao,
) : BaseUseCase<DirectMessageReadParams, Unit>(ioScheduler) {
    override suspend fun run(params: DirectMessageReadParams): Result<Unit> =
        try {
            val directMessage = params.directMessageRead

            // The insert runs inside the data source's write block before the deletion, so a
            // failing deletion still leaves the read saved.
            directMessageReadDao.db.write { directMessageReadDao.insertionAdapter.insert(directMessage) }
            val detailMessageGoingByReference =
                "\"direct_message_id\":${directMessage.id}"
            // Same LIKE pattern as the calendar case. A numeric prefix of a longer id does not
            // match.
            val timelineEventDetail = "%$detailMessageGoingByReference%"

            TimelineEncoder.deleteByTypeAndDetail(
                moduleType = TimelineEventType.COMBOOK_DIRECT_MESSAGE_RECEIVED,
                detail = timelineEventDetail,
                organizationId = directMessage.schoolId,
                timelineEventDao = timelineEventDao,
            )

            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}

/**
 * Serializes each draft with the DirectMessageDraft serializer and stores the resulting list text
 * under the directMessageDrafts preference key.
 */
class DirectMessageDraftParametersStorage(
    ioScheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
    private val json: Json,
) : BaseUseCase<DirectMessageDraftParams, Unit>(ioScheduler) {
    override suspend fun run(params: DirectMessageDraftParams): Result<Unit> {
        // List.toString joins the JSON strings as [a, b] with a comma and a space, so two drafts
        // give [{...}, {...}] and an empty list gives []. There is no try/catch here, so an error
        // from encoding or setValue leaves run as an exception.
        val encoded = params.draft
            .map {
                json.encodeToString(DirectMessageDraft.serializer(), it)
            }
            .toString()
        preferenceStorage
            .setValue(
                PreferenceKeys.directMessageDrafts,
                encoded,
            )
        return Success(Unit)
    }
}

/**
 * Marks missing attendance as read for a user and family, then deletes the family's
 * missing-records-found timeline events. The params' familyId serves as the organization id for
 * both lookups and the deletion.
 */
class AttendanceReadTimelineRecorder(
    ioScheduler: CoroutineDispatcher,
    private val attendanceReadDao: AttendanceReadDaoImpl,
    private val timelineEventDao: TimelineEventDao,
) : BaseUseCase<AttendanceReadParams, Unit>(ioScheduler) {
    override suspend fun run(params: AttendanceReadParams): Result<Unit> =
        try {
            val organizationId = params.attendanceRead.familyId
            // The missing-records event for this family, or null if none; its createdAt is used as
            // is, without the conversion the invoice path applies.
            val timelineEventForAddedAttendances =
                timelineEventDao
                    .findLatestEvent(
                        TimelineEventType.ATTENDANCE_MISSING_RECORDS_FOUND,
                        organizationId,
                    )
            // Previously saved read for this user and family, null if none.
            val attendanceRead =
                attendanceReadDao.getAttendanceRead(
                    params.attendanceRead.loggedInUserId,
                    organizationId,
                )

            // Get the timestamp instant of creation for the event:
            // 1st, the creation date of the latest event,
            // 2nd, if none, the creation date of saved read,
            // 3rd, if none, the date and time given as the argument.
            // An empty result falls back to the current time.
            val recentCreationDate =
                listOfNotNull(
                    timelineEventForAddedAttendances?.createdAt,
                    attendanceRead?.dateOfLastReadMissingAttendance,
                    params.attendanceRead.dateOfLastReadMissingAttendance,
                ).firstOrNull()
            // The first non-null candidate wins, so an empty string in an earlier slot sends this
            // to the current-time branch instead of using later candidates.
            val attendanceReadWithDate =
                if (recentCreationDate == null || recentCreationDate == "") {
                    // Note that this pattern matches the event creation date format (seconds,
                    // milliseconds and offset), so the output differs from the format used by the
                    // invoice path.
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    // If formatting throws, the text "-" is stored as the read date.
                    val formatted =
                        try {
                            OffsetDateTime.now().format(formatter)
                        } catch (e: Exception) {
                            "-"
                        }

                    params.attendanceRead.copy(dateOfLastReadMissingAttendance = formatted)
                } else {
                    params.attendanceRead.copy(dateOfLastReadMissingAttendance = recentCreationDate)
                }

            // Now saves the attendance read.
            attendanceReadDao.database.write {
                attendanceReadDao.insertionAdapter.insert(attendanceReadWithDate)
            }
            // Runs after the insert, so a failure here keeps the saved read and returns an IO
            // Failure; it deletes by type and family only, with no detail pattern.
            timelineEventDao.deleteByType(
                type = TimelineEventType.ATTENDANCE_MISSING_RECORDS_FOUND,
                familyId = organizationId,
            )

            Success(Unit)
        } catch (e: Exception) {
            Failure(errorListOf(AppError(ErrorType.IO, e.message)))
        }
}
