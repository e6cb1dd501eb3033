/*
 * Routes confirmation events to collector case 3, which ignores the value and shows a toast, then
 * navigates.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

class KidSavedCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    suspend operator fun invoke() =
        fragment.confirmationViewModel.events.collect(ConfirmationStateCollector(fragment, 3))
}
