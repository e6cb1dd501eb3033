package com.sytaria.hiyoko.family.ui.registration.school.confirmation

class ClassroomCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    /**
     * Feeds classroom emissions into the classroom case, index 1.
     */
    suspend operator fun invoke(): Nothing =
        fragment.dataViewModel.classroom.collect(ConfirmationStateCollector(fragment, 1))
}
