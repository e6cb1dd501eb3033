package com.sytaria.hiyoko.family.ui.registration.school.confirmation

class ClassroomCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    /**
     * Feeds registration-code emissions into the classroom case, index 1.
     */
    suspend operator fun invoke() =
        fragment.dataViewModel.regCode.collect(ConfirmationStateCollector(fragment, 1))
}
