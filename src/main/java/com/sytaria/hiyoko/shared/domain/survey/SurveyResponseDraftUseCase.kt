/*
 * Reads and saves a survey response draft through SurveyResponseDraftDao, each as a BaseUseCase
 * built with a background dispatcher. The read use case passes survey, kid and school ids to
 * getDraft and returns its possibly null draft. The save use case hands the whole draft to
 * insertResponseDraft. Both catch every exception, so callers only ever receive a Result.
 */
package com.sytaria.hiyoko.shared.domain.survey

import com.sytaria.hiyoko.shared.data.survey.SurveyResponseDraftDao
import com.sytaria.hiyoko.shared.data.survey.getDraft
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class SurveyResponseDraftUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val surveyResponseDraftDao: SurveyResponseDraftDao
): BaseUseCase<SurveyKidSchoolParams, SurveyResponseDraft?>(backgroundDispatcher) {
    override suspend fun execute(param: SurveyKidSchoolParams): Result<SurveyResponseDraft?> =
        try {
            // A null draft from getDraft is still returned as a Success, not as a Failure.
            Success(surveyResponseDraftDao.getDraft(param!!.surveyId, param.kidId, param.schoolId))
        } catch (e: Exception) {
            // Any failure while reading the local database is reported as an IO error.
            Failure(listOf(AppError(ErrorType.IO, e.message)))
        }
}

class SaveSurveyResponseDraftUseCase(
    backgroundDispatcher: CoroutineDispatcher,
    private val surveyResponseDraftDao: SurveyResponseDraftDao
): BaseUseCase<SurveyResponseDraftParams, Unit>(backgroundDispatcher) {
    override suspend fun execute(param: SurveyResponseDraftParams): Result<Unit> =
        try {
            // Success is returned only after insertResponseDraft finishes without throwing.
            surveyResponseDraftDao.insertResponseDraft(param.surveyResponseDraft)
            Success(Unit)
        } catch (e: Exception) {
            // Any failure while writing the local database is reported as an IO error.
            Failure(listOf(AppError(ErrorType.IO, e.message)))
        }
}
