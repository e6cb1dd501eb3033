/*
 * Renders each news detail UI state onto the fragment's views. Loading switches on the loading
 * state. Success fills in the title, the linkified body and the posted-on time. Error hides the
 * content and passes the errors to the fragment's handler.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import androidx.core.view.isGone
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.LinkifyUtils
import com.sytaria.hiyoko.shared.util.formatDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class NewsDetailStateRenderer(private val fragment: NewsDetailFragment) :
    FlowCollector<NewsDetailUiState> {

    override suspend fun emit(value: NewsDetailUiState) {
        val state = value
        when (state) {
            is NewsDetailUiState.Loading -> {
                fragment.setLoadingState(true)
            }
            is NewsDetailUiState.Success -> {
                fragment.setLoadingState(isLoading = false)
                val news = state.newsDetail
                fragment.binding!!.tvNewsTitle.text = news.title
                LinkifyUtils.linkify(fragment.requireContext(), news.body, fragment.binding!!.tvNewsDesc)
                // The date pattern comes from a string resource, so each locale's resources can
                // change how publishedAt is displayed.
                val newsPostedOn =
                    DateTimeFormatter.ofPattern(fragment.getString(R.string.year_date_time_format))
                        .run { news.publishedAt.formatDateTime(this) }
                fragment.binding!!.tvPostedOn.text = newsPostedOn
            }
            is NewsDetailUiState.Error -> {
                // Hides the progress bar and the data container directly, rather than through
                // setLoadingState.
                fragment.binding!!.progressBar.isGone = true
                fragment.binding!!.dataContainer.isGone = true
                // performLogout is passed as a function reference for handleError to call.
                fragment.handleError(
                    fragment.requireContext(),
                    fragment.binding!!.container,
                    state.errorList,
                    fragment.accountViewModel::performLogout
                )
            }
        }
    }
}
