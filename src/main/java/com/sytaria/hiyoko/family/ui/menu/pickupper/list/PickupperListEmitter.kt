/*
 * Emits a fixed AppError list to the view model's pickupperEvents; emit suspends, so invoke from a
 * coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import com.sytaria.hiyoko.shared.domain.error.AppError

class PickupperListEmitter(private val viewModel: PickupperListViewModel, private val items: List<AppError>) {

    suspend operator fun invoke() {
        viewModel.pickupperEvents.emit(items)
    }

}
