/*
 * Collector that overwrites the view model's pagingDataState with each PagingData it receives, so
 * the state always holds the latest one.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients

class SurveyPagingCollector(
    private val viewModel: SurveyListViewModel,
) : suspend (PagingData<SurveyWithRecipients>) -> Unit {

    override suspend fun invoke(it: PagingData<SurveyWithRecipients>) {
        viewModel.pagingDataState.value = it
    }
}
