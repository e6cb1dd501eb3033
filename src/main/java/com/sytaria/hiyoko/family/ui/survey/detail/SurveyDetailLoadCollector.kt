/*
 * Loads survey details once. It takes the first logged-in user id result, shows its errors on
 * failure, and on success passes the id as a Long to SurveyResultFetcher along with the event
 * type.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

class SurveyDetailLoadCollector(
    private val viewModel: SurveyDetailViewModel,
    private val eventType: TimelineEventType
) {
    suspend fun load() {
        // first() suspends until one result arrives and then stops collecting, so later changes to
        // the user id never start another fetch.
        when (val result = viewModel.getLoggedInUserIdUseCase.observe(Unit).first()) {
            is Failure -> viewModel.showError(result.errors)
            is Success<*> -> SurveyResultFetcher(viewModel, eventType)
                .fetch((result.value as Number).toLong())
        }
    }
}
