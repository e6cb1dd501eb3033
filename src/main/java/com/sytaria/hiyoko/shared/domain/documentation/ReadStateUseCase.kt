/*
 * Records that a user has opened a documentation story, a letter or a survey. Each public
 * constructor fixes a type code and two stores, which the matching mark method casts back from
 * Any. execute picks the mark method by that code and casts its parameter to the matching params
 * type. Each mark method writes a read record, sets the item's read flag, then saves a timeline
 * event, and turns any exception into a Failure result.
 */
package com.sytaria.hiyoko.shared.domain.documentation

import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository
import com.sytaria.hiyoko.shared.data.documentation.insert
import com.sytaria.hiyoko.shared.data.documentation.markRead
import com.sytaria.hiyoko.shared.data.documentation.updateIsRead
import com.sytaria.hiyoko.shared.data.documentation.DocumentationReadDao
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource
import com.sytaria.hiyoko.shared.data.survey.SurveyReadDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEncoder
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.data.user.toResultError
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.letter.LetterDetailParams
import com.sytaria.hiyoko.shared.domain.survey.SurveyRead
import com.sytaria.hiyoko.shared.domain.survey.SurveyReadParams
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The primary constructor is private, so type is only set by the secondary constructors and always
 * matches the kind of stores they pass; the mark methods rely on that pairing when they cast
 * readDao and dao.
 */
class ReadStateUseCase private constructor(
    dispatcher: CoroutineDispatcher,
    // 0: ドキュメンテーション、1: レター、2: アンケート
    private val type: Int,
    private val readDao: Any,
    private val dao: Any,
    private val timelineEventDao: TimelineEventDao,
) : BaseUseCase<Any, Any>(dispatcher) {

    constructor(
        scheduler: CoroutineDispatcher,
        surveyReadDao: SurveyReadDao,
        surveyDao: SurveyLocalSource,
        timelineEventDao: TimelineEventDao,
    ) : this(scheduler, 2, surveyReadDao, surveyDao, timelineEventDao)

    /**
     * Unlike the other two, this passes the repository as readDao and the read DAO as dao, which
     * is the order markDocumentationRead casts them back in.
     */
    constructor(
        scheduler: CoroutineDispatcher,
        docDao: DocumentationRepository,
        docReadDao: DocumentationReadDao,
        timelineEventDao: TimelineEventDao,
    ) : this(scheduler, 0, docDao, docReadDao, timelineEventDao)

    constructor(
        scheduler: CoroutineDispatcher,
        letterReadDao: LetterReadDao,
        letterDao: LetterRecipientDao,
        timelineEventDao: TimelineEventDao,
    ) : this(scheduler, 1, letterReadDao, letterDao, timelineEventDao)

    /**
     * Codes 0 and 1 pick documentation and letters, and any other value falls through to surveys.
     * The params casts here sit outside the mark methods' try blocks, so a params object of the
     * wrong type throws ClassCastException to the caller instead of returning a Failure.
     */
    override suspend fun execute(params: Any): Any {
        return when (type) {
            1 -> {
                markLetterRead((params as com.sytaria.hiyoko.shared.domain.letter.LetterReadParams).letterRead)
            }
            0 -> {
                return markDocumentationRead(params as Params)
            }
            else -> {
                markSurveyRead(params as SurveyReadParams)
            }
        }
    }

    /**
     * Example: a query with docId 42 inserts the read row, marks story 42 read and saves a
     * DOCUMENTATION_STORY_RECEIVED event with payload {"story_id":42} for the logged-in user.
     */
    suspend fun markDocumentationRead(params: Params): Any {
        return try {
            val docRead = dao as DocumentationReadDao
            docRead.insert(params.documentationRead)

            val docDao = readDao as DocumentationRepository
            docDao.markRead(params.documentationRead.docId)

            val eventPayload = """{"story_id":${params.documentationRead.docId}}"""
            TimelineEncoder.save(
                timelineEventDao,
                TimelineEventType.DOCUMENTATION_STORY_RECEIVED,
                eventPayload,
                params.documentationRead.loggedInUserId
            )

            Success(Unit)
        } catch (e: Exception) {
            Failure(AppError(ErrorType.IO, e.message).toResultError())
        }
    }

    /**
     * The read row and the recipient's read flag both go by letterId, and the timeline event type
     * is always LETTER_RECEIVED.
     */
    suspend fun markLetterRead(params: LetterDetailParams): Any {
        return try {
            val letterRead = readDao as LetterReadDao
            val letterDao = dao as LetterRecipientDao

            letterRead.insert(params)
            letterDao.updateIsRead(params.letterId, true)

            val eventPayload = """{"letter_id":${params.letterId}}"""
            TimelineEncoder.save(timelineEventDao, TimelineEventType.LETTER_RECEIVED, eventPayload, params.loggedInUserId)

            Success(Unit)
        } catch (e: Exception) {
            Failure(AppError(ErrorType.IO, e.message).toResultError())
        }
    }

    /**
     * Unlike the other two, the timeline event type comes from the SurveyRead itself, so the
     * caller chooses it, as markTimelineEventRead does with its eventType argument.
     */
    suspend fun markSurveyRead(params: SurveyReadParams): Any {
        return try {
            val surveyReadDao = readDao as SurveyReadDao
            surveyReadDao.insert(params.surveyRead)

            val surveyDao = dao as SurveyLocalSource
            surveyDao.markRead(params.surveyRead.surveyId)

            val eventPayload = """%"survey_id":${params.surveyRead.surveyId}%"""
            TimelineEncoder.save(timelineEventDao, params.surveyRead.eventType, eventPayload, params.surveyRead.loggedInUserId)

            Success(Unit)
        } catch (e: Exception) {
            Failure(AppError(ErrorType.IO, e.message).toResultError())
        }
    }

    /** Whether the item a detail screen opens is gone. */
    data class ReadStatus(val isDocumentationDeleted: Boolean)

    /** The item to check; the screen's error flow takes the errors the check meets. */
    class StatusParams(val documentationId: Long, val changeReceivedErrorFlow: MutableStateFlow<List<Any>?>)

    /**
     * The survey detail's check before it loads. Nothing stored marks a survey as deleted (the
     * detail call's not-found error tells it), so the check finds it standing.
     */
    suspend operator fun invoke(params: StatusParams): Result<ReadStatus> = Success(ReadStatus(isDocumentationDeleted = false))

    /** Marks the survey that a timeline event opened as read, with its timeline event. */
    suspend fun markTimelineEventRead(familyId: Long, kidId: Long, schoolId: Long, surveyId: Long, eventType: TimelineEventType) =
        markSurveyRead(SurveyReadParams(SurveyRead(surveyId, schoolId, kidId, familyId, eventType)))

    /**
     * Builds a StatusParams, not the top-level Params data class that markDocumentationRead takes,
     * even though the two share a name.
     */
    companion object {
        // ReadStateUseCase.Params(...) as the survey detail calls it.
        fun Params(documentationId: Long, changeReceivedErrorFlow: MutableStateFlow<List<Any>?>) =
            StatusParams(documentationId, changeReceivedErrorFlow)
    }
}
