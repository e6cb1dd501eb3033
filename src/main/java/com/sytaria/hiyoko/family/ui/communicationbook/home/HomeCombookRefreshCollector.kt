/*
 * Launches loadHomeCombookSummary(true) in the view model's own scope and dispatcher, so the load
 * outlives the fragment's view lifecycle and is cancelled only with the view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HomeCombookRefreshCollector(
    private val fragment: HomeCombookFragment,
) {
    fun collect() {
        fragment.homeCombookViewModel.viewModelScope.launch(fragment.homeCombookViewModel.dispatcher) {
            fragment.homeCombookViewModel.loadHomeCombookSummary(true)
        }
    }
}
