/*
 * Feeds every value of the fragment's account view model logout UI state flow into a
 * ConfirmationStateCollector built with the fragment.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import kotlinx.coroutines.CoroutineScope

class AccountStateCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment,
) {
    /**
     * The scope parameter is never used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or the calling coroutine is cancelled.
        fragment.accountViewModel
            .logoutUiStateFlow.collect(ConfirmationStateCollector(fragment, 5))
    }
}
