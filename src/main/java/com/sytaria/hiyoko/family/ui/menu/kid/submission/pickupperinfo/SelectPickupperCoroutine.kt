/*
 * Stores the chosen pickupper, or null for none, then sends the same value on the side-effect
 * channel; send may suspend until the channel accepts it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers

internal suspend fun selectPickupperCoroutine(
    viewModel: KidMemoryPickupperInfoViewModel,
    pickupper: KidFamilyProfilePickupers.Pickupers?
) {
    viewModel.apply {
        _selectedPickupper.value = pickupper
        sideEffectChannel.send(pickupper)
    }
}
