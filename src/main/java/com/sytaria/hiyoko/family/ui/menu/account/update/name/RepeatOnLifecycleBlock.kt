/*
 * Collects the update-name result flow while the view lifecycle of the given fragment is at least
 * lifecycleState, and maps each result onto the name screen. The lifecycle comes from fragment,
 * but every view, view model and action comes from nameFragment. Loading shows progress. Each
 * other state hides it first; success then leaves the screen, and an error is passed to
 * handleError.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class RepeatOnLifecycleBlock (
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val nameFragment: UpdateUserNameFragment,
) {

    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the collection when the view drops below lifecycleState and
        // restarts it when it comes back, so results are never written to a stopped view. The call
        // suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            launch {
                nameFragment.viewModel.updateResultState.collect {
                        when (it) {
                            is UpdateNameUiState.UpdateResult.Loading -> nameFragment.showProgress(true)
                            is UpdateNameUiState.NoUpdate -> nameFragment.showProgress(false)
                            is UpdateNameUiState.UpdateResult.Success -> {
                                nameFragment.showProgress(false)
                                // Popping the back stack after a success returns to the previous
                                // destination.
                                nameFragment.findNavController().popBackStack()
                            }
                            is UpdateNameUiState.UpdateResult.Error -> {
                                nameFragment.showProgress(false)
                                // The account's logout is handed over as the error callback
                                nameFragment.handleError(
                                    nameFragment.requireContext(),
                                    nameFragment.binding.container,
                                    it.errorList,
                                    nameFragment.accountViewModel::performLogout
                                )
                            }
                        }
                    }
            }
        }
    }

}
