/*
 * Survey data calls for the app. Detail and usage go through ResultHelper.runApiCall, which calls
 * the API and maps the decoded body to its inner survey or usage. Answer submission builds a
 * SubmitSurveyAnswers with this repository and the ids, invokes it, and casts its result to a
 * SurveyKid result. The public nullable fields hold a pager and ids for callers to reuse instead
 * of building new paging sources.
 */
package com.sytaria.hiyoko.shared.data.survey

import androidx.paging.Pager
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyKid
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper

class SurveyRepositoryImpl(
    val surveyService: SurveyApi,
    val appDatabase: AppDatabase,
    val authRepository: AuthRepository,
) {

    /**
     * PagingSource の重複生成を防ぐためのキャッシュ変数
     */
    var pagingSource: Pager<Int, SurveyWithRecipients>? = null
    /**
     * This class only declares these ids and the pager; callers assign and compare them.
     */
    var cachedSurveyListId: Long? = null
    var cachedSurveyId: Long? = null

    /**
     * アンケートの詳細を取得します。
     */
    suspend fun getSurvey(schoolId: Long, surveyId: Long, kidId: Long): Result<Survey> =
        ResultHelper.runApiCall({ it: SurveyDetailResponse -> it.survey }) { surveyService.getSurvey(schoolId, surveyId, kidId) }

    /** Sends one kid's answers; the kid's survey record as stored after it comes back. */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitSurveyAnswers(schoolId: Long, surveyId: Long, kidId: Long, answers: List<Any>): Result<SurveyKid> =
        SubmitSurveyAnswers(this, schoolId, kidId, surveyId, answers as List<SurveyResponse>)() as Result<SurveyKid>

    /**
     * Returns the family's survey usage, unwrapped from the usage field of the decoded response.
     */
    suspend fun getSurveyUsage(familyId: Long): Result<SurveySubscription> =
        ResultHelper.runApiCall({ it: SurveySubscriptionResponse -> it.usage }) { surveyService.getSurveyUsage(familyId) }

    companion object
}
