/*
 * Collects the fragment's view-model uiState into a new UiStateCollector, suspending for as long
 * as the flow keeps emitting.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value

suspend fun collectUiState(fragment: KidMemoryInputDataConfirmationFragment) {
    fragment.viewModel.value.uiState.collect(UiStateCollector(fragment))
}
