/*
 * Suspends while collecting the phone state and rebuilds the one-row phone list for each value,
 * with collectLatest cancelling any unfinished rebuild.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.flow.collectLatest

class ObservePhoneNumbers(private val fragment: RegistrationConfirmationFragment) {
    suspend operator fun invoke() {
        fragment.initialViewModel.phoneState.collectLatest { number ->
            PhoneItemUpdater(fragment)(number)
        }
    }
}
