/*
 * Collects the family-and-selected-ids use case and, on each failed result, clears the back stack
 * and opens sign-in; successful results are ignored.
 */
package com.sytaria.hiyoko.family.ui

import com.sytaria.hiyoko.shared.result.onFailure

class StartupCollector(private val viewModel: MainActivityViewModel) {
    suspend fun run() {
        viewModel.getJustFamilyAndSelectedIdsUseCase(Unit)
            .collect { res ->
                res.onFailure {
                    viewModel.clearBackStackAndNavigateTo(NavigationTags.SIGN_IN)
                }
            }
    }
}
