/*
 * Collects the account view model's logout state into a LogoutStateCollector bound to the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

suspend fun LogoutStateCollectCoroutine(fragment: InputMissingInfoFragment) {
    fragment.accountViewModel.value.logoutUiStateFlow
        .collect(LogoutStateCollector(fragment))
}
