/*
 * Keeps the pickupper screen's progress bar in line with the account view model's logout state and
 * the pickupper view model's UI state and submitting flag. These are merged into one visibility
 * flag while the view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class RepeatOnLifecyclePickupperBlock(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val kidFragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        // combine emits only after each of the three flows has emitted once, and then again on any
        // change, using the latest value of each.
        this.hostFragment.viewLifecycleOwner.repeatOnLifecycle(this.state) {
            // The progress bar shows while logging out, loading pickuppers or submitting.
            combine(
                this@RepeatOnLifecyclePickupperBlock.kidFragment.accountViewModel.value.logoutUiStateFlow,
                this@RepeatOnLifecyclePickupperBlock.kidFragment.getViewModel().uiState,
                this@RepeatOnLifecyclePickupperBlock.kidFragment.getViewModel().isSubmitting
            ) { logout: LogoutUiState, pickup: KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState, submitting: Boolean ->
                logout is LogoutUiState.LogoutResult.Loading || pickup is KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Loading || submitting
            }.collectLatest { showProgress: Boolean ->
                val progressBar: View = this@RepeatOnLifecyclePickupperBlock.kidFragment.binding!!.progressBar
                // With GONE the bar takes no layout space. For example, a logout that is not
                // Loading and a pickupper state that is not Loading, with submitting true, still
                // give VISIBLE.
                progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
            }
        }
    }
}
