package com.sytaria.hiyoko.family.ui.registration.school.confirmation

/**
 * Collects the family selection into the collector's date-of-birth case, index 0.
 */
class DobCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    suspend operator fun invoke() =
        fragment.dataViewModel.selectedFamily.collect(
            ConfirmationStateCollector(
                fragment,
                0
            )
        )
}
