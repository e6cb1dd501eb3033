package com.sytaria.hiyoko.family.ui.timeline

suspend fun ToggleFlagReset(viewModel: TimelineViewModel){
    if (viewModel.isRefreshing.value){
        // send suspends until the event is accepted, so the flag is reset only after delivery.
        viewModel.familySelectionChannel.send(true)
        // Reset the flag once the event has been sent
        viewModel.isRefreshing.value = false
    }
}
