package com.sytaria.hiyoko.family.ui.menu.pickupper

import kotlinx.coroutines.flow.collectLatest

// Hands every UI state of the view model to the fragment's state handler.
suspend fun observeModelStateLambda (
    fragment: AddPickupperFragment
) {
    // collectLatest cancels the handler still running for an older state when a newer state
    // arrives, so only the latest state finishes.
    fragment.viewModel.uiStateFlow.collectLatest(
        action = EnableCreateButtonContinuation(fragment)
    )
}
