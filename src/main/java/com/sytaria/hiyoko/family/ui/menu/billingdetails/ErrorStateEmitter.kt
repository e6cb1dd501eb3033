/*
 * Puts the school selection view model into an error state that holds the messages given at
 * construction, overwriting whatever state was there; the coroutine scope passed in is not used.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes an error [CommonUiState] with the given messages to
 * [BillingSchoolSelectionViewModel.uiState].
 */
class ErrorStateEmitter(
    private val viewModel: BillingSchoolSelectionViewModel,
    private val messages: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = CommonUiState.Error(messages)
    }
}
