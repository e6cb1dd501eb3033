/*
 * Suspends while collecting the registration UI state and passes each value to a fresh handler; a
 * newer state cancels unfinished handling.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.flow.collectLatest

class ObserveRegistrationState(private val fragment: RegistrationConfirmationFragment) {
    suspend operator fun invoke() {
        fragment.initialViewModel
            .uiState
            .collectLatest { RegistrationStateHandler(fragment)(it) }
    }
}
