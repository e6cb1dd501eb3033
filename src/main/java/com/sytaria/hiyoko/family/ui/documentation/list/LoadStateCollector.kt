/*
 * Turns one set of combined paging load states into the fragment's UI: the list, the empty
 * message, the progress bar and the error display. Visibility reads the mediator states. The error
 * search also falls back to the source and top-level append and prepend states.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.error.AppError

class LoadStateCollector(
    private val fragment: DocumentationListFragment,
) {
    suspend operator fun invoke(pagingData: CombinedLoadStates) {
        // With no mediator this is null, so every check on it is false: the list and the progress
        // bar are hidden, and only source or top-level errors can be reported.
        val states = pagingData.mediator

        // 読み込み完了かつ末尾到達時は件数に応じて一覧と空メッセージを切り替える
        if (states?.refresh is LoadState.NotLoading) states?.append?.let {
            if (it.endOfPaginationReached) {
                fragment.binding.apply {
                    rvDocumentationList.isVisible =
                        fragment.pagingAdapter.itemCount > 1
                    tvError.isVisible =
                        fragment.pagingAdapter.itemCount < 1
                }
                fragment.binding.tvError.text =
                    fragment.getString(R.string.message_no_documentation)
            }
        }

        // 読み込み完了時またはエラー時は一覧を表示
        val notLoading = states?.refresh is LoadState.NotLoading
        val appending = states?.refresh is LoadState.Error
        fragment.binding.rvDocumentationList.isVisible = notLoading || appending

        // ロード中インジケータ
        fragment.binding.progressBar.isVisible =
            states?.refresh is LoadState.Loading

        // どれかで起きたエラーを拾う
        val refreshError = states?.refresh as? LoadState.Error
            ?: pagingData.source.append as? LoadState.Error
            ?: pagingData.source.prepend as? LoadState.Error
            ?: pagingData.append as? LoadState.Error
            ?: pagingData.prepend as? LoadState.Error

        // The first Error in the chain wins, so a mediator refresh error hides a source append
        // error. It is classified and sent as a one-item list.
        refreshError?.let {
            val appError = listOf(
                AppError(
                    com.sytaria.hiyoko.shared.domain.error.NetworkErrors
                        .classifyConnectionError(it.error)
                )
            )
            fragment.showDocumentations(appError)
        }
    }
}
