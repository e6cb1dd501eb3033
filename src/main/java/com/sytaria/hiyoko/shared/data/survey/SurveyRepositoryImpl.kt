package com.sytaria.hiyoko.shared.data.survey

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SurveyRepositoryImpl(
    private val service: SurveyApi,
    private val appDatabase: AppDatabase,
    private val authRepository: AuthRepository,
) {

    private val surveyDao = appDatabase.surveyDao()

    /**
     * PagingSource の重複生成を防ぐためのキャッシュ変数
     */
    private var pagingSource: androidx.paging.f<Int, SurveyWithRecipients>? = null
    /**
     * Changing the owner drops the cached paging source so another owner's rows are not served.
     */
    private var cachedSurveyListId: Long? = null
    private var cachedSurveyId: Long? = null

    /**
     * オーナーに紐づくアンケートを取得します。
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getSurveys(ownerId: Long): Flow<PagingData<SurveyWithRecipients>> {
        if (cachedSurveyListId != ownerId) {
            cachedSurveyListId = ownerId
            pagingSource = null
        }
        // Every call builds a new Pager and mediator; the shared pagingSource is reused only while
        // the owner stays the same.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                initialLoadSize = 30,
                enablePlaceholders = true,
            ),
            remoteMediator = SurveyRemoteMediator(
                ownerId = ownerId,
                surveyService = service,
                appDatabase = appDatabase,
                pageSizeHint = 30,
                familyId = authRepository.getFamilyId()?.value?.toLongOrNull()
                    ?: error("Family ID is not set"),
            ),
            pagingSourceFactory = {
                pagingSource ?: surveyDao.getSurveys(ownerId = ownerId).also { pagingSource = it }
            }
        ).flow
    }

    /**
     * アンケートの詳細を取得します。
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getSurvey(id: Long): Flow<Survey?> {
        // Maps the row to a Survey and emits null while the survey is not cached.
        return surveyDao.getSurvey(surveyId = id).map { entity ->
            entity?.let {
                Survey(
                    surveyId = entity.surveyId,
                    ownerId = entity.ownerId,
                    title = entity.title,
                    isRead = entity.isRead,
                    isDraft = entity.isDraft,
                    sentDateTime = entity.sentDateTime,
                    submittedAt = entity.submittedAt,
                    repeated = entity.repeated,
                    subscription = entity.subscription,
                    recipients = entity.recipients,
                    questions = entity.questions,
                    nextCursor = entity.nextCursor,
                )
            }
        }
    }

    companion object
}
