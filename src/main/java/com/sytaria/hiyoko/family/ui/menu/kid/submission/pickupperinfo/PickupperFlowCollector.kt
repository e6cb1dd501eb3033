/*
 * Feeds the view model's side-effect events into a PickupperFormBinder; the top-level function
 * runs one such collection.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.receiveAsFlow

class PickupperFlowCollector(
    private val fragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        with(fragment.viewModel) {
            // receiveAsFlow gives each event to only one collector, so two concurrent collections
            // would split the events.
            sideEffectChannel.receiveAsFlow().collect(PickupperFormBinder(fragment))
        }
    }
}

internal suspend fun pickupperFlowCollector(fragment: KidMemoryPickupperInfoFragment) = PickupperFlowCollector(fragment)()
