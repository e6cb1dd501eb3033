/*
 * For each new set of selected ids, cancels the previous list job and launches loadKids in the
 * view model scope.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun DocumentationListFragment.observeSelection() {
    val model = viewModel
    model.selectionState.collectLatest { selectedIds ->
        // Only the latest selection keeps loading
        model.listJob?.cancel()
        // Because the job runs in viewModelScope, it keeps running after this collector moves on.
        model.listJob = model.viewModelScope.launch {
            loadKids(model, selectedIds)
        }
    }
}
