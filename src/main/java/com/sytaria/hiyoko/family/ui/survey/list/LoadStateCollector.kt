/*
 * Turns the combined Paging load states into visibility for the survey list, the progress bar and
 * the error text. It picks out the first error state and passes it to the fragment as a classified
 * AppError. Every call writes straight into the fragment's binding. It needs the fragment's view
 * and its pagingAdapter to be available while states are still arriving.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

class LoadStateCollector(private val fragment: SurveyListFragment) {
    suspend fun collect(pagingData: CombinedLoadStates) {
        // Runs only with a remote mediator whose append has hit the end of pagination while its
        // refresh is idle. With zero items, the list is hidden and the error text shows the
        // no-survey message.
        pagingData.mediator?.append?.let { lastRow ->
            if (lastRow.endOfPaginationReached
                && pagingData.mediator?.refresh is LoadState.NotLoading
            ) {
                fragment.binding.rvSurveyList.visibility =
                    if (fragment.pagingAdapter.itemCount > 1) View.VISIBLE else View.GONE
                fragment.binding.tvError.visibility =
                    if (fragment.pagingAdapter.itemCount < 1) View.VISIBLE else View.GONE
                fragment.binding.tvError.text = fragment.getString(R.string.message_no_survey)
            }
        }
        // A null mediator leaves refresh null, which matches neither check, so the list is hidden.
        fragment.binding.rvSurveyList.visibility =
            if ((pagingData.mediator?.refresh is LoadState.NotLoading || pagingData.mediator?.refresh is LoadState.Error)) View.VISIBLE
            else View.GONE
        fragment.binding.progressBar.visibility =
            if (pagingData.mediator?.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        // While refresh is loading, only the progress bar stays visible.
        if (fragment.binding.progressBar.visibility == View.VISIBLE) {
            fragment.binding.tvError.visibility = View.GONE
            fragment.binding.rvSurveyList.visibility = View.GONE
        }
        // The first Error in this order is chosen, so a mediator refresh error wins over source
        // and combined append or prepend errors.
        val errorState = pagingData.mediator?.refresh as? LoadState.Error
            ?: pagingData.source.append as? LoadState.Error
            ?: pagingData.source.prepend as? LoadState.Error
            ?: pagingData.append as? LoadState.Error
            ?: pagingData.prepend as? LoadState.Error
        // The error is passed on as a one-element list, classified by NetworkErrors.
        errorState?.let {
            fragment.showSurveys(listOf(
                AppError(NetworkErrors.classifyConnectionError(it.error))
            ))
        }
    }
}
