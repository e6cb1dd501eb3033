/*
 * Collects the shared view model's updates into a PickupperListCollector, so each loaded
 * KidMemoryDataUpdate fills the pickupper form again; a null update is skipped and does not clear
 * the form.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.filterNotNull

class SharedViewModelCollector(
    private val fragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        with(fragment.dataUpdateDetailsViewModel) {
            updates.collect(PickupperListCollector(fragment))
        }
    }
}

// The shared view model's loaded updates, without the empty start.
private val com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel.updates get() = update.filterNotNull()
