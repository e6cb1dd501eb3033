package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

/**
 * Suspends for as long as the ui state flow keeps emitting.
 */
suspend fun collectUiState(fragment: KidMemoryInputDataConfirmationFragment) {
    fragment.viewModel.value.uiState.collect(UiStateCollector(fragment))
}
