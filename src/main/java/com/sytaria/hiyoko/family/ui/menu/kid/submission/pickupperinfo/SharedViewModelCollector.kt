package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

class SharedViewModelCollector(
    private val fragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        with(fragment.dataUpdateDetailsViewModel) {
            // Every update from the shared view model rebuilds the pickupper form through
            // PickupperListCollector.
            updates.collect(PickupperListCollector(fragment))
        }
    }
}
