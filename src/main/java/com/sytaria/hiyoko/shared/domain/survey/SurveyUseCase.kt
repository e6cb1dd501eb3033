package com.sytaria.hiyoko.shared.domain.survey

import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class FetchSurveysUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl
) : BaseUseCase<SurveyRequest, Survey>(backgroundDispatcher) {
    /**
     * No try wraps the call; the repository turns failures into its own Result.
     */
    override suspend fun execute(param: SurveyRequest): Result<Survey> {
        return repository.getSurvey(param.schoolId, param.surveyId, param.kidId)
    }
}

class SubmitSurveyResponseUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl
) : BaseUseCase<SurveyResponseParam, SurveyKid>(backgroundDispatcher) {
    override suspend fun execute(param: SurveyResponseParam): Result<SurveyKid> {
        // Repository failures come back as its own Result.
        return repository.submitSurveyAnswers(
            schoolId = param!!.schoolId,
            surveyId = param.surveyId,
            kidId = param.kidId,
            answers = param.surveyResponse
        )
    }
}

/**
 * Fetches the survey usage of one family through the survey repository.
 */
class FetchLatestCombookHomeUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl
) : BaseUseCase<FamilyParam, SurveySubscription>(backgroundDispatcher) {
    override suspend fun execute(param: FamilyParam): Result<SurveySubscription> {
        return repository.getSurveyUsage(param.familyId)
    }
}

/**
 * The survey use case the component builds with a [variant]; the one it builds (2) is the family's
 * survey usage.
 */
class SurveyUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl,
    variant: Int,
) : BaseUseCase<FamilyParam, SurveySubscription>(backgroundDispatcher, variant) {
    override suspend fun execute(params: FamilyParam): Result<SurveySubscription> = repository.getSurveyUsage(params.familyId)

    /** The school and kid whose survey the detail screen shows (its factory builds this with them). */
    var schoolId = -1L
    var kidId = -1L

    constructor(backgroundDispatcher: CoroutineDispatcher, repository: SurveyRepositoryImpl, schoolId: Long, kidId: Long) :
        this(backgroundDispatcher, repository, 2) {
        this.schoolId = schoolId
        this.kidId = kidId
    }

    /** The survey [surveyId] as the kid sees it. */
    suspend fun getSurveyDetail(surveyId: Long): Result<Survey> = repository.getSurvey(schoolId, surveyId, kidId)

    /** One survey by school, survey and kid (the detail screen's SurveyLoader). */
    suspend fun executeWithDispatcher(params: SurveyRequest): Result<Survey> = repository.getSurvey(params.schoolId, params.surveyId, params.kidId)

    /** The kid's survey when no survey id is known (-1). */
    suspend fun getKidSurvey(kidId: Long): Result<Survey> = repository.getSurvey(schoolId, -1L, kidId)
}
