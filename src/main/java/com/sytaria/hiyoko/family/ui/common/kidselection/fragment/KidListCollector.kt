/*
 * Combines the kid-selection view model's item list with its error state, so each change to either
 * one emits the latest pair to the collector built from the fragment.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import kotlinx.coroutines.flow.combine

class KidListCollector(private val fragment: KidSelectionFragment) {
    suspend fun collect() {
        val viewModel = fragment.getKidSelectionViewModel()
        val kidSelectionFlow = viewModel.kidSelectionItems
        val errorStateFlow = viewModel.errorState
        // combine emits nothing until both flows have produced a value, and after that it emits on
        // every change to either flow.
        val combinedFlow = combine(kidSelectionFlow, errorStateFlow, KidSelectionMapper::pair)
        combinedFlow.collect(androidx.compose.foundation.text.input.internal.f(10, fragment))
    }
}
