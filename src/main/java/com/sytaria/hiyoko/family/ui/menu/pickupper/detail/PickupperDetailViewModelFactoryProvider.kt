/*
 * Supplies the detail view model's factory on demand: each invoke takes the fragment's injected
 * factory and the family and pickupper ids from its navigation arguments, and passes them to
 * provideFactory.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.lifecycle.ViewModelProvider

class PickupperDetailViewModelFactoryProvider(
    private val fragment: PickupperDetailFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return PickupperDetailViewModel.provideFactory(
            pickupperDetailViewModelFactory = fragment.pickupperDetailViewModelFactory,
            familyId = fragment.navArgs.value.familyId,
            pickupperId = fragment.navArgs.value.pickupperId
        )
    }
}
