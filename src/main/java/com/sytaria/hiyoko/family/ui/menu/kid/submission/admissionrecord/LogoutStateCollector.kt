/*
 * Maps each logout state from the account view model to the admission record fragment's progress
 * overlay. A successful logout hides the overlay and then cancels work and navigates to the
 * launcher activity through the base fragment. A failed logout hides the overlay and passes the
 * error list to showErrors.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.view.View
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

// Shows the progress bar while logging out and leaves for the launcher on success.
class LogoutStateCollector constructor(
    private val fragment: AdmissionRecordFragment
) : FlowCollector<LogoutUiState> {

    /**
     * The when is used as a statement, so a state type not listed here is silently ignored.
     */
    override suspend fun emit(value: LogoutUiState) {
        when (value) {
            is LogoutUiState.LogoutResult.Loading -> {
                fragment.binding.progressBarContainer.visibility = View.VISIBLE
            }

            is LogoutUiState.NoLogout -> {
                fragment.binding.progressBarContainer.visibility = View.GONE
            }

            is LogoutUiState.LogoutResult.Success -> {
                fragment.binding.progressBarContainer.visibility = View.GONE
                // The overlay is hidden first, so it is not left showing while navigation leaves
                // this fragment.
                fragment.cancelWorkAndNavigate(
                    actionId = AdmissionRecordFragmentDirections.toLauncherActivity()
                )
            }

            is LogoutUiState.LogoutResult.Error -> {
                fragment.binding.progressBarContainer.visibility = View.GONE
                fragment.showErrors(value.errorList)
            }
        }
    }
}

// The collector names the directions argument actionId.
private fun com.sytaria.hiyoko.family.ui.base.BaseFragment.cancelWorkAndNavigate(actionId: androidx.navigation.NavDirections) =
    cancelWorkAndNavigate(navDirections = actionId)
