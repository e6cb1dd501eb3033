/*
 * Watches the timeline adapter's paging load states while the view is active. It shows the list
 * only once the remote refresh has finished or failed, and shows the progress bar while that
 * refresh loads. It turns the first load error it finds into an app error for the fragment.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the timeline's load states while the view lifecycle is at least [state],
 * updating the list and progress visibility and reporting load errors.
 */
internal suspend fun Fragment.launchErrorLifecycle(state: Lifecycle.State, timelineFragment: TimelineFragment) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // collectLatest drops the handling of an older load state when a newer one arrives.
        timelineFragment.adapter.loadStateFlow.collectLatest { loadStates ->
            run {
                run {
                    val mediatorRefresh = loadStates.mediator?.refresh
                    // A null mediator refresh counts as neither, so both the list and the progress
                    // bar stay hidden.
                    val isContentVisible = mediatorRefresh is LoadState.NotLoading ||
                        mediatorRefresh is LoadState.Error
                    timelineFragment.binding.rvEvents.visibility =
                        if (isContentVisible) View.VISIBLE else View.GONE
                    timelineFragment.binding.pbLoading.visibility =
                        if (mediatorRefresh is LoadState.Loading) View.VISIBLE else View.GONE

                    // First error found in this order:
                    // mediator refresh > source append > source prepend > append > prepend.
                    val error = (mediatorRefresh as? LoadState.Error)
                        ?: (loadStates.source.append as? LoadState.Error)
                        ?: (loadStates.source.prepend as? LoadState.Error)
                        ?: (loadStates.append as? LoadState.Error)
                        ?: (loadStates.prepend as? LoadState.Error)

                    if (error != null) {
                        // The raw throwable is classified as a connection error before it is
                        // wrapped, and handleError receives a one-element list.
                        val appError = AppError(NetworkErrors.classifyConnectionError(error.error))
                        timelineFragment.handleError(listOf(appError))
                    }
                }
            }
        }
    }
}
