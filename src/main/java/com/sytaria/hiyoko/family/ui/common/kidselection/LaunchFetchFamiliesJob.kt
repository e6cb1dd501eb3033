/*
 * Starts FetchFamiliesAction in a new viewModelScope coroutine, so invoke returns without waiting
 * for the fetch.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchFetchFamiliesJob(private val viewModel: KidSelectionViewModel) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            FetchFamiliesAction(viewModel).invoke()
        }
    }
}
