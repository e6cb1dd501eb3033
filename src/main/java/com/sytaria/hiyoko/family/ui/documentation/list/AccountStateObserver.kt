/*
 * Collects the logout state from the account view model and updates the documentation list screen
 * for each value. While logging out, a progress bar is shown. On success, a toast appears and the
 * user is taken away from the screen. On error, a toast appears and the progress bar is hidden.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import android.view.View
import android.widget.Toast
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

suspend fun DocumentationListFragment.observeAccountState() {
    // The view model comes from the fragment's lazy delegate, which is first read when the collect
    // below starts.
    val accountViewModel: AccountViewModel by accountViewModelLazy
    // Every state is handled; a finished logout leaves for login with a toast, a failed one shows
    // the error.
    accountViewModel.logoutUiStateFlow.collect {
        when (it) {
            LogoutUiState.NoLogout -> Unit
            // Only the Error branch hides the bar again; Success leaves it showing and navigates
            // away.
            LogoutUiState.LogoutResult.Loading -> binding!!.progressBar.visibility = View.VISIBLE
            LogoutUiState.LogoutResult.Success -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.sign_out_success),
                    Toast.LENGTH_SHORT
                ).show()
                cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity())
            }

            is LogoutUiState.LogoutResult.Error -> {
                binding!!.progressBar.visibility = View.GONE
                // Every error value gets the same re-authentication message.
                Toast.makeText(requireContext(), getString(R.string.re_auth_required), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
