package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.PagingData

class SurveyPagingCollector(
    private val viewModel: SurveyListViewModel,
) : suspend (PagingData<Any>) -> Unit {

    override suspend fun invoke(it: PagingData<Any>) {
        // Each new page stream replaces the previous one; the UI observes this state.
        viewModel.pagingDataState.value = it
    }
}
