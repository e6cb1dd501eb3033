package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

class AccountStateCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment,
) {
    /**
     * Throws ClassCastException if the account view model is not an AccountViewModel; the scope
     * parameter is never used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (fragment.accountViewModel.value as AccountViewModel)
            .logoutUiStateFlow.collect(ConfirmationStateCollector(fragment, 5))
    }
}
