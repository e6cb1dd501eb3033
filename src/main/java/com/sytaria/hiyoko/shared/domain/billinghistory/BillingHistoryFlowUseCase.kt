/*
 * Builds a Flow for one of three sources fixed at construction: paged kid billings, a news stream,
 * or paged surveys. Each constructor sets `type` and exactly one repository and leaves the other
 * two null, so createFlow dereferences the matching one with `!!`. Parameters arrive untyped and
 * each branch casts them to its own class. For surveys, the built Pager is kept on the survey
 * repository together with the ids it was made for. It is reused until those ids change or a
 * refresh is requested.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.sytaria.hiyoko.shared.data.news.NewsRepository
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.data.survey.SurveyPagingSource
import com.sytaria.hiyoko.shared.data.survey.SurveyRemoteMediator
import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.survey.SurveyParams
import com.sytaria.hiyoko.shared.domain.paymentaccount.SchoolFamilyParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class BillingHistoryFlowUseCase : BaseUseCase<Any?, Any?> {
    // 0: kid billings, 1: news, 2: surveys
    private val type: Int
    private val newsRepository: NewsRepository?
    private val repository: PaymentAccountRepository?
    private val surveyRepository: SurveyRepositoryImpl?

    constructor(scheduler: CoroutineDispatcher, newsRepository: NewsRepository) : super(scheduler) {
        this.type = 1
        this.newsRepository = newsRepository
        this.surveyRepository = null
        this.repository = null
    }

    constructor(scheduler: CoroutineDispatcher, surveyRepository: SurveyRepositoryImpl) : super(scheduler) {
        this.type = 2
        this.surveyRepository = surveyRepository
        this.newsRepository = null
        this.repository = null
    }

    constructor(scheduler: CoroutineDispatcher, repository: PaymentAccountRepository): super(scheduler) {
        this.type = 0
        this.repository = repository
        newsRepository = null
        surveyRepository = null
    }

    /**
     * The ExperimentalPagingApi opt-in is required because the Pager is given a RemoteMediator.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun createFlow(parameters: Any?): Flow<*> {
        return when(type) {
            // Type 0 expects SchoolFamilyParams; any other parameter class throws on the
            // cast.
            0 -> (parameters as SchoolFamilyParams).let { repository!!.getKidBillingsPaged(it.familyId, it.schoolId) }
            // The news branch ignores the parameters entirely.
            1 -> newsRepository!!.observeNews()
            else -> {
                // A non-SurveyParams argument throws here; after this line the smart cast lets
                // parameters be read as SurveyParams.
                parameters as SurveyParams
                surveyRepository!!.let {
                    // A new Pager is built when a refresh is forced, when nothing is cached yet,
                    // or when kidId or schoolId differs from the stored value; for example, the
                    // same kid with another school yields a new Pager.
                    if(parameters.forceRefresh
                        || it.pagingSource == null
                        || it.cachedSurveyId != parameters.kidId
                        || it.cachedSurveyListId != parameters.schoolId) {
                        // The ids are stored before building, so the next call with the same ids
                        // takes the reuse branch.
                        it.cachedSurveyId = parameters.kidId
                        it.cachedSurveyListId = parameters.schoolId
                        // Pages of 20 come from a SurveyPagingSource reading appDatabase for the
                        // school. The mediator gets the service and the database so it can load
                        // more when local data runs out. The lambda makes a fresh source each time
                        // the Pager needs one.
                        val pagingSourceFactory = Pager(
                            config = PagingConfig(pageSize = 20),
                            initialKey = null,
                            remoteMediator = SurveyRemoteMediator(
                                kidId = parameters.kidId,
                                schoolId = parameters.schoolId,
                                surveyService = it.surveyService,
                                appDatabase = it.appDatabase,
                                loggedInUserId = parameters.loggedInUserId
                            )
                        ) {
                            SurveyPagingSource(parameters.schoolId, it.appDatabase)
                        }
                        it.pagingSource = pagingSourceFactory
                        pagingSourceFactory.flow
                    } else
                        it.pagingSource!!.flow
                }
            }
        }
    }
}
