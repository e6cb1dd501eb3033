/*
 * Drives the direct-message screen from four flows: the view model's isRefreshing, dateState and
 * isLoading, plus the paging adapter's load states. Each combined emission works out whether
 * replying is allowed and which notice to show. The collector then sets the visibility of the
 * list, error text, progress bar and send area, and reports the first paging error together with
 * the adapter's retry. invoke suspends while collecting and needs fragment.binding to be non-null
 * on every emission.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.view.View
import androidx.paging.LoadState
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import java.time.LocalDate
import kotlinx.coroutines.flow.combine

/**
 * Observes the combined state of paging data, sending status, and input field visibility.
 */
internal class ScreenStateObserver(
    private val fragment: DirectMessageFragment
) {
    suspend operator fun invoke() {
        // combine first emits only after every source has emitted once, then again each time any
        // of them changes.
        combine(
            fragment.viewModel.isRefreshing,
            fragment.viewModel.dateState,
            fragment.viewModel.isLoading,
            fragment.pagingAdapter.loadStateFlow
        ) { isSending, dateInfo, isKidEnrolled, loadStates ->

            val isToday = dateInfo.toLocalDate() == LocalDate.now()

            // Replying is allowed only when the kid is enrolled and the date is today, and then
            // only while sending or once the adapter holds items; for example enrolled, today,
            // zero items and not sending gives false.
            val isReplyAllowed = when {
                isKidEnrolled && isToday ->
                    isSending || fragment.pagingAdapter.itemCount != 0

                else -> false
            }

            // The notice is computed even when replying is allowed, but it is only visible when
            // replying is not allowed.
            val messageInputAreaMessage: String =
                if (!isKidEnrolled) {
                    fragment.getString(R.string.message_dm_kid_not_enrolled)
                } else {
                    if (isToday) {
                        fragment.getString(R.string.message_dm_only_reply_allowed)
                    } else {
                        fragment.getString(R.string.message_dm_not_available)
                    }
                }

            Triple(loadStates, isReplyAllowed, messageInputAreaMessage)
        }.collect { (loadStates, isReplyAllowed, messageInputAreaMessage) ->
            fragment.binding!!.apply {
                val refresh = loadStates.source.refresh

                // This condition holds for every state except LoadState.Error, so the list hides
                // only when the refresh has failed.
                recyclerView.visibility = if (refresh is LoadState.NotLoading || refresh !is LoadState.Error) {
                    View.VISIBLE
                } else View.GONE
                // Visibility depends on the item count alone, so the error text also shows during
                // a first load that has no items yet.
                tvError.visibility = if (fragment.pagingAdapter.itemCount == 0) {
                    View.VISIBLE
                } else View.GONE
                progressBar.visibility = if (refresh is LoadState.Loading) View.VISIBLE
                else View.GONE

                (
                        listOf(
                            loadStates.source.refresh,
                            loadStates.source.append,
                            loadStates.source.prepend
                        )
                            .filterIsInstance<LoadState.Error>().firstOrNull()
                        )?.let { errorState ->
                        val appError: AppError = errorState.error as? AppError
                            ?: AppError(NetworkErrors.classifyConnectionError(errorState.error))
                        val retryLogic: () -> Unit = fragment.pagingAdapter::retry
                        val errorItems: List<AppError> = listOf(appError)

                        // Receives the first error found in refresh, append, prepend order, with
                        // the adapter's retry as its action; a cause that is not an AppError is
                        // wrapped using NetworkErrors.classifyConnectionError.
                        fragment.showKidList(
                            messages = errorItems,
                            retry = retryLogic,
                            retryMessage = fragment.getString(R.string.action_retry)
                        )
                    }

                // The send group and the notice are mutually exclusive, so exactly one of them is
                // visible.
                groupSend.visibility = if (isReplyAllowed) View.VISIBLE else View.GONE
                tvMessageNotAllowed.text = messageInputAreaMessage
                tvMessageNotAllowed.visibility = if (isReplyAllowed) View.GONE else View.VISIBLE
            }
        }
    }
}
