package com.sytaria.hiyoko.shared.domain.survey

import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class FetchSurveysUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl
) : BaseUseCase<SurveyRequest, SurveyDataResponse>(backgroundDispatcher) {
    /**
     * A null param throws here; no try wraps it, so the exception reaches the caller of execute.
     */
    override suspend fun execute(param: SurveyRequest?): Result<SurveyDataResponse> {
        return repository.outsideKidData(param!!.schoolId, param.kidId, param.memberId)
    }
}

class SubmitSurveyResponseUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl
) : BaseUseCase<SurveyResponseParam, Unit>(backgroundDispatcher) {
    override suspend fun execute(param: SurveyResponseParam?): Result<Unit> {
        // Repository failures come back as its own Result; only a null param throws before the
        // call.
        return repository.submitSurveyAnswers(
            schoolId = param!!.schoolId,
            surveyId = param.surveyId,
            kidId = param.kidId,
            answers = param.surveyResponse
        )
    }
}

/**
 * Fetches the latest CombookHome for one family through the survey repository.
 */
class FetchLatestCombookHomeUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val repository: SurveyRepositoryImpl
) : BaseUseCase<FamilyParam, CombookHome>(backgroundDispatcher) {
    override suspend fun execute(param: FamilyParam?): Result<CombookHome> {
        return repository.fetchLatestCombookHome(param!!.familyId)
    }
}
