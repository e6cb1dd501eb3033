/*
 * Reads only the first selected-family-id result, sending failures to refreshParents and launching
 * relationship collection for successes.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun handleResultCollector(viewModel: ParentListViewModel) {
    val result = viewModel.selectedFamilyIdUseCase(Unit).first()
    when (result) {
        is Failure -> viewModel.refreshParents(result.errors)
        is Success<*> -> {
            // Success data must be numeric; any other type throws ClassCastException here.
            val id = (result.data as Number).toLong()
            // Launched separately, so this function returns without awaiting collection.
            viewModel.viewModelScope.launch {
                userDetailCollector(id, viewModel)
            }
        }
    }
}
