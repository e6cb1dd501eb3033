/*
 * Collects the account view model's logout UI state and passes each value to a LogoutObserver
 * bound to this fragment.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

internal class AccountStateCollectorCoroutine(
    private val punchFragment: MissingPunchFragment
) {
    suspend fun run() {
        punchFragment.accountViewModel
            .logoutUiStateFlow
            .collect(LogoutObserver(fragment = punchFragment))
    }
}
