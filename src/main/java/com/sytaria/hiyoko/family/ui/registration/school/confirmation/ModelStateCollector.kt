/*
 * Passes each kidName value from the fragment's data view model into a ConfirmationStateCollector
 * built with 4.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

class ModelStateCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment,
) {
    suspend operator fun invoke() {
        fragment.dataViewModel.kidName.collect(ConfirmationStateCollector(fragment, 4))
    }
}
