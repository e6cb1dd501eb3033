/*
 * Runs the initial load: it fetches the selected family id first, then starts a relationship
 * refresh for the first valid id pair.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

suspend fun initialStateLoadCoroutine(viewModel: AccountViewModel) {
    viewModel.viewModelScope.launch {
        observeFamilyResultCoroutine(viewModel)
    }.join()
    viewModel.selectedIdsFlow
        .filter(::validRangePredicateCoroutine)
        .firstOrNull()
        ?.let { ids ->
            val (a, b) = ids
            // This launch is not joined, so the function returns before the load ends; pair (a, b)
            // is passed as userId b, familyId a.
            viewModel.viewModelScope.launch {
                loadRelationshipCoroutine(viewModel, b, a, true)
            }
        }
}
