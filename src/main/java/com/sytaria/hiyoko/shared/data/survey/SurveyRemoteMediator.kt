/*
 * Fills the local database with one kid's survey list for a school, page by page, for a Paging
 * pager that reads SurveyWithRecipients rows from Room. load turns the load type into an offset
 * and fetches that page with its recipients and kids. Inside one transaction, it clears old rows
 * on refresh and writes each survey through insertSurvey. Every stored survey carries the next
 * offset in SurveyRemoteKey, and the next append reads it back from the last loaded item.
 */
package com.sytaria.hiyoko.shared.data.survey

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.db.intOrNull
import com.sytaria.hiyoko.shared.data.db.rows
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients

@OptIn(ExperimentalPagingApi::class)
class SurveyRemoteMediator(
    private val kidId: Long,
    private val schoolId: Long,
    private val surveyService: SurveyApi,
    private val appDatabase: AppDatabase,
    private val loggedInUserId: Long,
) : RemoteMediator<Int, SurveyWithRecipients>() {

    /**
     * Every time the pager starts, it refreshes from the network before trusting cached rows.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SurveyWithRecipients>,
    ): MediatorResult {
        // Keys are offsets into the kid's survey list; refresh restarts at 0 and pages only go forward.
        val offset = when (loadType) {
            LoadType.REFRESH -> 0
            // Prepend never fetches, because offsets only grow from 0.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // A null stored key means the page that wrote it was the last one, so the elvis
                // ends paging. An empty table does the same.
                val lastItem = state.lastItemOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
                appDatabase.rows("SELECT nextKey FROM SurveyRemoteKey WHERE surveyId = ?", lastItem.survey.surveyId) { it.intOrNull("nextKey") }
                    .firstOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        // Refresh asks for initialLoadSize and appends ask for pageSize, so later offsets start
        // from however many rows the refresh actually returned.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        try {
            // Every page uses the same sort and include arguments, so offsets from earlier pages
            // refer to the same ordering.
            val response = surveyService.getSurveyList(schoolId, kidId, offset, pageSize, "-scheduled_send_date_time,-id", "recipients,kids")
            val responseBody = response.body()
            // A failed status or a missing body becomes an Error carrying the first parsed network
            // error, or a generic exception if none was parsed.
            if (!response.isSuccessful || responseBody == null) {
                val errors = NetworkErrors.parseErrorResponse(response)
                return MediatorResult.Error(
                    errors.firstOrNull() ?: Exception("Failed to process survey list request"),
                )
            }

            // 結果が空、または count が all_count に達していれば終端とみなす
            val nextKey = offset + responseBody.surveys.size
            // Example: offset 20, 10 surveys returned and all_count 30 give nextKey 30, which ends
            // paging, so every row of this page stores a null key.
            val endOfPaginationReached = responseBody.surveys.isEmpty() || nextKey >= responseBody.meta.allCount
            // Deletes and inserts commit together; an exception inside rolls all of them back and
            // reaches the catch below.
            appDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    exec("DELETE FROM Survey WHERE schoolId = ?", schoolId)
                    // Refresh removes only this school's surveys but every remote key, whatever
                    // survey it belongs to.
                    exec("DELETE FROM SurveyRemoteKey")
                }
                // Each survey in the page gets the same key, because the append lookup uses
                // whichever item the pager saw last.
                responseBody.surveys.forEach { insertSurvey(it, if (endOfPaginationReached) null else nextKey) }
            }
            return MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * Raw SQL on Room's writable database; when called inside withTransaction it is part of that
     * transaction.
     */
    private fun exec(sql: String, vararg args: Any?) = appDatabase.openHelper.writableDatabase.execSQL(sql, args)

    /** Stores one survey with its kids, recipients and paging key; it counts as read once the user opened it. */
    private fun insertSurvey(survey: Survey, nextKey: Int?) {
        // A local SurveyRead row for this user keeps the survey read even when the server reports
        // it unread. Refresh does not clear those rows.
        val isRead = survey.isRead || appDatabase.rows("SELECT surveyId FROM SurveyRead WHERE surveyId = ? AND loggedInUserId = ?", survey.surveyId, loggedInUserId) { it }.isNotEmpty()
        // Booleans are stored as 1 or 0, and a row with a conflicting key is replaced.
        exec("INSERT OR REPLACE INTO Survey (surveyId, schoolId, isDraft, scheduledSendDateTime, deadlineDateTime, reminderDate, isAnonymous, title, description, createdAt, updatedAt, isRead) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
            survey.surveyId, survey.schoolId, if (survey.isDraft) 1 else 0, survey.scheduledSendDateTime, survey.deadlineDateTime, survey.reminderDate,
            if (survey.isAnonymous) 1 else 0, survey.title, survey.description, survey.createdAt, survey.updatedAt, if (isRead) 1 else 0)
        survey.surveyKid.forEach {
            // respondStatus is stored as the enum constant's name.
            exec("INSERT OR REPLACE INTO SurveyKid (surveyKidId, surveyId, schoolKidId, respondedAt, respondedUserId, createdAt, updatedAt, respondStatus) VALUES (?,?,?,?,?,?,?,?)",
                it.surveyKidId, survey.surveyId, it.schoolKidId, it.respondedAt, it.respondedUserId, it.createdAt, it.updatedAt, it.respondStatus.name)
        }
        survey.recipients.forEach {
            // IS also matches NULL, so a recipient with no classroom or kid set still replaces its
            // earlier row before being inserted again.
            exec("DELETE FROM SurveyRecipient WHERE classroomId IS ? AND schoolKidSetId IS ?", it.classroomId, it.schoolKidSetId)
            exec("INSERT INTO SurveyRecipient (classroomId, classroomName, schoolKidSetId, schoolKidSetName) VALUES (?,?,?,?)", it.classroomId, it.classroomName, it.schoolKidSetId, it.schoolKidSetName)
            exec("INSERT INTO SurveyRecipientCrossRef (surveyId, classroomId, schoolKidSetId) VALUES (?,?,?)", survey.surveyId, it.classroomId, it.schoolKidSetId)
        }
        // prevKey is always null because paging only goes forward.
        exec("INSERT OR REPLACE INTO SurveyRemoteKey (surveyId, prevKey, nextKey) VALUES (?,?,?)", survey.surveyId, null, nextKey)
    }
}
