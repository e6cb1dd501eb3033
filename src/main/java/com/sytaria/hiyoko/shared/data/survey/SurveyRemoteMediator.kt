package com.sytaria.hiyoko.shared.data.survey

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import kotlinx.datetime.Clock

/**
 * Loads survey pages from the API into Room, which the paging source then reads back.
 */
@OptIn(ExperimentalPagingApi::class)
class SurveyRemoteMediator(
    private val ownerId: Long,
    private val familyId: Long,
    private val surveyService: SurveyApi,
    private val appDatabase: AppDatabase,
    private val pageSizeHint: Long,
) : RemoteMediator<Int, SurveyWithRecipients>() {

    private val surveyRemoteKeyDao = appDatabase.surveyRemoteKeyDao()
    private val surveyDao = appDatabase.surveyDao()
    private val surveyListDao = appDatabase.surveyListDao()
    private val kidDao = appDatabase.kidDao()
    private val letterDao = appDatabase.letterDao()
    private val timelineDao = appDatabase.timelineDao()

    /**
     * Always refreshes from the network on start instead of trusting the cached rows.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SurveyWithRecipients>,
    ): MediatorResult {
        // Page numbers are zero-based; a missing key on refresh restarts at page 0.
        val page = when (loadType) {
            LoadType.REFRESH -> {
                val anchorPosition = state.anchorPosition
                val closestItemToPosition = anchorPosition?.let { anchor ->
                    state.closestItemToPosition(anchor)
                }

                val key = closestItemToPosition?.survey?.let { surveyEntity ->
                    surveyRemoteKeyDao.findBySurveyId(surveyId = surveyEntity.surveyId)
                }

                // Refresh resumes at the anchor item's nextKey so the visible position stays
                // loaded.
                key?.nextKey ?: 0
            }

            LoadType.PREPEND -> {
                // No key means nothing is loaded yet (not the end); a key with null prevKey means
                // the first page is reached.
                val remoteKey = getFirstSurveyRemoteKey(state)

                (remoteKey?.prevKey) ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKey != null
                )
            }

            LoadType.APPEND -> {
                val remoteKey = getLastSurveyRemoteKey(state)
                (remoteKey?.nextKey) ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKey != null
                )
            }
        }

        // The first load uses initialLoadSize; later loads use pageSize.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        try {
            val response = surveyService.getSurveyList(
                familyId = familyId,
                kidId = ownerId,
                page = page,
                perPage = pageSize,
                sort = "-scheduled_send_date_time,-id",
                include = listOf("recipients", "kids").joinToString(separator = ",")
            )

            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                return MediatorResult.Error(
                    errors.firstOrNull() ?: Exception("Failed to process survey list request"),
                )
            }
            val responseBody = response.body()

            // 結果が空、または count が all_count に達していれば終端とみなす
            val endOfPaginationReached =
                !(responseBody?.surveys?.isNotEmpty() == true && responseBody.meta.count < responseBody.meta.allCount)
            // Clearing and inserting share one transaction so readers never see an empty cache
            // between them.
            appDatabase.withTransaction {
                // Refresh drops the owner's surveys, keys, responses, letters and timeline before
                // writing page 0 again.
                if (loadType == LoadType.REFRESH) {
                    surveyListDao.clearOwnerSurveyKeys(ownerId = ownerId)
                    surveyRemoteKeyDao.clearAll()
                    surveyDao.clearAllSurveys()
                    surveyDao.clearSubscription(ownerId = ownerId)
                    surveyDao.clearSurveyResponses()
                    letterDao.clearAll(ownerId = ownerId)
                    timelineDao.clear(ownerId = ownerId)
                }
                // The clearing above still commits when the body is null.
                if (responseBody == null) {
                    return@withTransaction
                }
                val surveys = responseBody.surveys
                val recipients = responseBody.included?.filterIsInstance<SurveyRecipient>()
                if (recipients != null) {
                    surveyDao.insertSurveyRecipients(recipients)
                }
                val kids = responseBody.included?.filterIsInstance<Kid>()
                if (kids != null) {
                    kidDao.replaceKids(ownerId = ownerId, kids = kids)
                }

                // Every survey on a page gets the same keys, e.g. page 2 gives prevKey 1 and
                // nextKey 3.
                val prevKey = if (page == 0) null else page - 1
                val nextKey = if (endOfPaginationReached) null else page + 1
                val surveyList = surveys.map { survey -> survey.surveyId }
                val keys = surveyList.map { surveyId ->
                    SurveyListRemoteKey(
                        ownerId = ownerId,
                        surveyId = surveyId,
                        prevKey = prevKey,
                        nextKey = nextKey,
                    )
                }
                surveyRemoteKeyDao.insertAll(keys)

                // Read cached rows before the upsert so local state is not overwritten by server
                // data.
                val existingSurveys = surveyDao.getSurveysByIds(ownerId, surveyIds = surveyList)
                val cachedSurveyMap = existingSurveys.associateBy { it.surveyId }
                // submittedAt always comes from the cache; a draft from the server wins over a
                // cached one.
                val mergedSurveys = surveys.map { survey ->
                    val existingSurvey = cachedSurveyMap[survey.surveyId] ?: return@map survey
                    survey.copy(
                        submittedAt = existingSurvey.submittedAt,
                        pendingResponseDraft = survey.pendingResponseDraft ?: existingSurvey.pendingResponseDraft
                    )
                }

                surveyDao.upsertSurveys(ownerId = ownerId, surveys = mergedSurveys)
                // One usage row per owner, keyed by ownerId.
                surveyDao.upsertFeedConfig(
                    ownerId = ownerId,
                    feedConfig = SurveySubscription(
                        surveyId = ownerId,
                        usageStartDate = responseBody.usage.usageStartDate,
                        usagePeriod = responseBody.usage.usagePeriod,
                        usageDate = responseBody.usage.usageDate,
                        usedCount = responseBody.usage.usedCount,
                        maxCount = responseBody.usage.maxCount,
                        maxComment = responseBody.usage.maxComment,
                        maxCharacter = responseBody.usage.maxCharacter,
                    )
                )
                // Builds one config per question with positions starting at 1, e.g. 3 questions
                // give ids "<surveyId>-1" to "<surveyId>-3".
                surveyDao.upsertSurveyQuestionConfig(
                    ownerId = ownerId,
                    surveyQuestionConfigList = mergedSurveys.flatMap { survey ->
                        List(survey.questions) { index ->
                            SurveyQuestionConfig(
                                surveyQuestionConfigId = "${survey.surveyId}-${index + 1}",
                                ownerId = ownerId,
                                surveyQuestionConfigSurveyId = survey.surveyId,
                                position = index + 1,
                                imageUrl = null,
                                videoUrl = null,
                                maxCount = survey.subscription.maxCount,
                                maxComment = survey.subscription.maxComment,
                                maxCharacter = survey.subscription.maxCharacter,
                            )
                        }
                    }
                )
                // One timestamp is shared by every response written in this pass.
                val now = Clock.System.now()
                // Only surveys with a pending draft produce a response row, keyed by survey and
                // draft position.
                surveyDao.upsertSurveyResponses(
                    surveyId = ownerId,
                    surveyResponses = mergedSurveys.mapNotNull { survey ->
                        val pendingDraft = survey.pendingResponseDraft ?: return@mapNotNull null
                        SurveyResponse(
                            surveyResponseId = "${survey.surveyId}-${pendingDraft.position}",
                            ownerId = ownerId,
                            surveyResponseSurveyId = survey.surveyId,
                            position = pendingDraft.position,
                            purpose = "",
                            commentText = pendingDraft.commentText,
                            sentAt = pendingDraft.sentAt,
                            hasMoreDrafts = false,
                            createdAt = now,
                            updatedAt = now,
                        )
                    }
                )
            }

            return MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * Skips empty pages; the key of the first loaded item decides the prepend page.
     */
    private suspend fun getFirstSurveyRemoteKey(state: PagingState<Int, SurveyWithRecipients>): SurveyListRemoteKey? {
        val firstPage = state.pages.firstOrNull { page ->
            page.data.isNotEmpty()
        } ?: return null
        val firstItem = firstPage.data.firstOrNull() ?: return null

        return surveyRemoteKeyDao.findBySurveyId(surveyId = firstItem.survey.surveyId)
    }

    /**
     * Uses the last item of the last non-empty page to find the append page.
     */
    private suspend fun getLastSurveyRemoteKey(state: PagingState<Int, SurveyWithRecipients>): SurveyListRemoteKey? {
        val lastPage = state.pages.lastOrNull { page ->
            page.data.isNotEmpty()
        } ?: return null
        val lastItem = lastPage.data.lastOrNull() ?: return null

        return surveyRemoteKeyDao.findBySurveyId(surveyId = lastItem.survey.surveyId)
    }

    companion object
}
