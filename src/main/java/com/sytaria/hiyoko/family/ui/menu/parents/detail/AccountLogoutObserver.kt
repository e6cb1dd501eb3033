/*
 * Feeds each logout state from the fragment's account view model into a kind-0 UiStateCollector
 * bound to that fragment, suspending while collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

class AccountLogoutObserver(fragment: ParentDetailFragment) {

    private val mFragment: ParentDetailFragment = fragment

    suspend fun observe() {
        val viewModel: AccountViewModel = mFragment.accountViewModel
        viewModel.logoutUiStateFlow.collect(UiStateCollector(0, mFragment))
    }
}
