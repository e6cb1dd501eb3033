/*
 * Hands each PagingData to the fragment's paging adapter, and the call suspends while that data
 * stays current, so callers collect with collectLatest.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients

class SubmitPagingData(
    private val fragment: SurveyListFragment,
) : suspend (PagingData<SurveyWithRecipients>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<SurveyWithRecipients>) {
        fragment.pagingAdapter.submitData(pagingData)
    }
}
