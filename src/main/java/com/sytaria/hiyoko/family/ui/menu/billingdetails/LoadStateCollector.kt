/*
 * Turns the adapter's refresh load state into what the billing history screen shows. A spinner
 * appears while loading, the list or its empty state appears once loading stops, and errors are
 * shown on failure. Only refresh is inspected, so append and prepend states never change these
 * views.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

internal class LoadStateCollector(private val fragment: BillingHistoryFragment) {

    suspend fun collect(loadState: CombinedLoadStates) {
        when (val refresh = loadState.refresh) {
            LoadState.Loading -> {
                // The list is hidden during a refresh so that old rows do not show under the
                // spinner.
                fragment.binding.historyRv.visibility = View.GONE
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            is LoadState.NotLoading -> {
                fragment.binding.progressBar.visibility = View.GONE
                // The count is taken after loading has stopped; e.g. a refresh that returns no
                // billings leaves itemCount at 0 and passes false to setContentVisibility.
                val hasItems = fragment.historyAdapter.itemCount > 0
                fragment.setContentVisibility(hasItems)
            }

            is LoadState.Error -> {
                fragment.binding.progressBar.visibility = View.GONE
                // Rows still in the adapter keep hasItems true, so a failed refresh can still
                // report content.
                val hasItems = fragment.historyAdapter.itemCount > 0
                fragment.setContentVisibility(hasItems)
                // An AppError is shown as it is, so showErrors always receives a list holding
                // exactly one AppError.
                when (val error = refresh.error) {
                    is AppError -> {
                        fragment.showErrors(listOf(error))
                    }

                    else -> {
                        // Any other failure is wrapped as a network error before it is shown
                        fragment.showErrors(
                            listOf(
                                AppError(
                                    NetworkErrors.classifyConnectionError(
                                        error
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
