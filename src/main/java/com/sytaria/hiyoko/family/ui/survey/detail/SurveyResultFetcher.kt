/*
 * Reads one survey through the view model's documentationUseCase. It builds a single SurveyRead
 * from the view model's survey, school and kid ids, plus the given user id and event type.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import com.sytaria.hiyoko.shared.domain.survey.SurveyRead
import com.sytaria.hiyoko.shared.domain.survey.SurveyReadParams
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

class SurveyResultFetcher(
    private val viewModel: SurveyDetailViewModel,
    private val eventType: TimelineEventType
) {
    suspend fun fetch(loggedInUserId: Long) {
        // fetch suspends until this call returns, and keeps no value from it, so results must
        // reach the screen through the view model itself.
        viewModel.documentationUseCase.executeWithDispatcher(
            SurveyReadParams(
                SurveyRead(
                    surveyId = viewModel.surveyId,
                    surveySchoolId = viewModel.schoolId,
                    surveyKidId = viewModel.kidId,
                    loggedInUserId = loggedInUserId,
                    eventType = eventType,
                )
            )
        )
    }
}
