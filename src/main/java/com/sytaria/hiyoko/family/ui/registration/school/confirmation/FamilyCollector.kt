/*
 * Routes family values to collector case 2; returning Nothing, it ends only through cancellation
 * or an exception.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

class FamilyCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    suspend operator fun invoke(): Nothing =
        fragment.dataViewModel.family.collect(ConfirmationStateCollector(fragment, 2))
}
