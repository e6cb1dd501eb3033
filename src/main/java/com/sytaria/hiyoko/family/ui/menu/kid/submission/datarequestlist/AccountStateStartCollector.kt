/*
 * While the fragment's view is at least in the given lifecycle state, watches the account view
 * model's logout state and moves to the launcher destination once a successful logout arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.collectLatest

class AccountStateStartCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val listFragment: KidDataRequestListFragment
) {
    suspend operator fun invoke() {
        // This suspends until the view lifecycle is destroyed, and collection restarts each time
        // the view re-enters the state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            listFragment.accountViewModel.logoutUiState.collectLatest { uiState ->
                // ログアウトに成功したら画面を遷移する
                if (uiState is LogoutUiState.LogoutResult.Success) {
                    listFragment.navigate(KidDataRequestListFragmentDirections.actionGlobalToLauncher())
                }
            }
        }
    }
}
