package com.sytaria.hiyoko.family.ui.menu.pickupper.list

class PickupperListEmitter(private val viewModel: PickupperListViewModel, private val items: List<PickupperListItem.PickupperItem>) {

    suspend operator fun invoke() {
        // Suspends while the shared flow's buffer is full, so the caller waits until subscribers
        // take the list.
        viewModel.pickupperEvents.emit(items)
    }

}
