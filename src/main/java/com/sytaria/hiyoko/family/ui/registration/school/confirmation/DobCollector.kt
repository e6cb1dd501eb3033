package com.sytaria.hiyoko.family.ui.registration.school.confirmation

/**
 * Collects the birthday into the collector's date-of-birth case, index 0.
 */
class DobCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    suspend operator fun invoke(): Nothing =
        fragment.dataViewModel.birthday.collect(
            ConfirmationStateCollector(
                fragment,
                0
            )
        )
}
