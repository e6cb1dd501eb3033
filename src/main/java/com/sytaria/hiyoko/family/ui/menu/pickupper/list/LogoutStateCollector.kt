/*
 * Collects the account view model's logout state with kind 1 and never returns normally, so it
 * ends only by cancellation.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

class LogoutStateCollector(private val fragment: PickupperListFragment) {
    suspend fun collect(): Nothing = fragment.accountViewModel.logoutUiStateFlow.collect(
        PickupperStateCollector(fragment, 1)
    )
}
