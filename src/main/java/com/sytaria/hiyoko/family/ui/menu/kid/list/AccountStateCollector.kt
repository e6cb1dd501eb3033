/*
 * Collects the account view model's logout UI state and passes each emitted state to a
 * KidListLogoutStateCollector built for the kid list fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import kotlinx.coroutines.CoroutineScope

internal class AccountStateCollector(
    private val kidListFragment: KidListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.kidListFragment.accountViewModel.logoutUiStateFlow.collect(KidListLogoutStateCollector(this.kidListFragment, 2))
    }
}
