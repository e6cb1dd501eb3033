package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.PagingData

class SubmitPagingData(
    private val fragment: SurveyListFragment,
) : suspend (PagingData<SurveyListItem>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<SurveyListItem>) {
        // submitData suspends for as long as this paging generation is shown. collectLatest
        // upstream cancels it when new data arrives.
        fragment.pagingAdapter.submitData(pagingData)
    }
}
