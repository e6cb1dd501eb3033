/*
 * Collects the account view model's logoutUiStateFlow into the collector returned by f(13,
 * fragment). The call suspends for as long as that collection runs.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

class AccountLoadCollector(private val fragment: SubmittedAbsenceCombookFragment) {
    suspend fun invokeSuspend() {
        val accountViewModel: AccountViewModel = fragment.accountViewModel
        // アカウントの状態の変化をフラグメントに渡す
        accountViewModel.logoutUiStateFlow
            .collect(androidx.compose.foundation.text.input.internal.f(13, fragment))
    }
}
