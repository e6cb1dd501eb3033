/*
 * Coroutine block that builds SurveyParams from the logged-in user id and the held ids and flag,
 * caches the resulting paging flow in viewModelScope and collects it into pagingDataState.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.survey.SurveyParams
import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SurveyPagingLoader(
    private val viewModel: SurveyListViewModel,
    private val groupId: Long,
    private val surveyId: Long,
    private val showAll: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the flow keeps emitting, and collectLatest abandons handling of an
     * older PagingData when a newer one arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, so a later change to loggedInUserIdState does not rebuild this flow.
        val id: Long = viewModel.loggedInUserIdState.value
        (viewModel.billingHistoryUseCase.createFlow(
            SurveyParams(surveyId, groupId, id, showAll),
        ) as Flow<PagingData<SurveyWithRecipients>>)
            .cachedIn(viewModel.viewModelScope)
            .collectLatest(SurveyPagingCollector(viewModel))
    }
}
