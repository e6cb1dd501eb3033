package com.sytaria.hiyoko.family.ui.registration.school.confirmation

/**
 * Suspends while the school flow is collected; 6 is passed through to the collector unchanged.
 */
internal suspend fun observeRegistrationData(fragment: NurseryKidRegistrationConfirmationFragment) {
    fragment.dataViewModel.school.collect(ConfirmationStateCollector(fragment, 6))
}
