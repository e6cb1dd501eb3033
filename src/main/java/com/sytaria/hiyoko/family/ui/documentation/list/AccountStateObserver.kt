package com.sytaria.hiyoko.family.ui.documentation.list

import android.view.View
import android.widget.Toast
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

suspend fun DocumentationListFragment.observeAccountState() {
    val accountViewModel: AccountViewModel by accountViewModelLazy
    // Every state is handled; SignOutSuccess and ReAuthRequired both leave for login, differing
    // only in toast text and length.
    accountViewModel.logoutUiStateFlow.collect {
        when (it) {
            State.Loading -> binding!!.progressBar.visibility = View.VISIBLE
            State.SignOutSuccess -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.sign_out_success),
                    Toast.LENGTH_SHORT
                ).show()
                (activity as MenuActivity).goToLogin()
            }

            State.ReAuthRequired -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.re_auth_required),
                    Toast.LENGTH_LONG
                ).show()
                (activity as MenuActivity).goToLogin()
            }

            is State.SignOutError -> {
                // Loading turned the progress bar on, so an error must turn it off to let the user
                // retry.
                binding!!.progressBar.visibility = View.GONE
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
