package com.sytaria.hiyoko.family.ui.menu.pickupper

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

// Collects the create results while the view lifecycle is at least in the given state.
suspend fun repeatUiEventsLambda (
    fragment: androidx.fragment.app.Fragment, 
    state: androidx.lifecycle.Lifecycle.State, 
    pickupperFragment: AddPickupperFragment
) {
    // repeatOnLifecycle cancels the block when the view lifecycle drops below the given state and
    // restarts it when the state is reached again.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state = state) {
        // A child launch lets other collectors be started in the same lifecycle block.
        this@repeatOnLifecycle.launch(block = {
            pickupperFragment.viewModel.createPickupperUiState.collect(collector = CreatePickupperStateCollector(pickupperFragment))
        })
    }
}
