/*
 * Mirrors paging load states in the list, progress bar and error text, and reports the first load
 * error found as a classified network error.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

internal suspend fun LetterListFragment.LoadStateHandlerCoroutine(loadState: CombinedLoadStates) {
    // Once the mediator has finished refreshing and appending has reached the end, zero items
    // shows the no-letter message.
    if (loadState.mediator?.refresh is LoadState.NotLoading &&
        loadState.mediator?.append?.endOfPaginationReached == true
    ) {

        binding!!.rvLetterList.visibility =
            if (pagingAdapter.itemCount > 1) View.VISIBLE else View.GONE
        binding!!.tvError.visibility =
            if (pagingAdapter.itemCount < 1) View.VISIBLE else View.GONE
        binding!!.tvError.text =
            getString(R.string.message_no_letter)
    }
    // Overrides the visibility set above: the list is hidden while the mediator refreshes, and
    // also without a mediator, since refresh is then null.
    binding!!.rvLetterList.visibility =
        if (loadState.mediator?.refresh is LoadState.NotLoading || loadState.mediator?.refresh is LoadState.Error)
            View
                .VISIBLE
        else View.GONE
    binding!!.progressBar.visibility =
        if (loadState.mediator?.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    // Mediator refresh errors win over source errors, then combined append and prepend errors.
    val errorState = listOf(
        loadState.mediator?.refresh,
        loadState.source.append,
        loadState.source.prepend,
        loadState.append,
        loadState.prepend
    ).firstNotNullOfOrNull { it as? LoadState.Error }
    errorState?.let {
        LetterListFragment.renderLetters(this, listOf(AppError(NetworkErrors.classifyConnectionError(it.error))))
    }
}
