/*
 * Submits a kid's survey answers through the repository's service and turns the HTTP outcome into
 * a Success or Failure. A successful response with a body yields its surveyKid, and one without a
 * body yields a single IO error. Error responses are parsed into an error list. If that list holds
 * an auth failure, the token is refreshed before the failure is returned, and any retry is left to
 * the caller.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

class SubmitSurveyAnswers(
    public val repository: SurveyRepositoryImpl,
    public val ownerId: Long,
    public val kidId: Long,
    public val surveyId: Long,
    public val questionResponses: List<SurveyResponse>,
) {
    public suspend operator fun invoke(): Any {
        try {
            val request = SurveyDataRequest(
                surveyKid = SurveyQuestionAnswer(
                    questionResponses = this.questionResponses,
                )
            )

            // The argument order is owner, survey, kid, which differs from the constructor's order
            // of owner, kid, survey.
            val response = this.repository.surveyService.submitSurveyResponse(
                this.ownerId,
                this.surveyId,
                this.kidId,
                request,
            )

            if (response.isSuccessful) {
                if (response.body() != null) {
                    return Success(response.body()!!.surveyKid)
                }
                return Failure(
                    listOf(AppError(errorType = ErrorType.IO))
                )
            }

            val errorList = NetworkErrors.parseErrorResponse(response)
            if (NetworkErrors.containsAuthFailure(errorList)) {
                this.repository.authRepository.refreshToken()
            }

            return Failure(errorList)
        } catch (e: CancellationException) {
            throw e
        } catch (ex: Exception) {
            // Any other exception becomes a single error whose type comes from
            // classifyConnectionError.
            val errorKind = NetworkErrors.classifyConnectionError(ex)
            return Failure(
                listOf(AppError(errorType = errorKind))
            )
        }
    }
}
