/*
 * Maps each logout UI state onto the fragment. Loading shows the loading indicator, while
 * NoLogout, Success and Error hide it. After hiding it, Success cancels work and navigates to the
 * launcher activity, and Error shows the returned error list.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

class LogoutStateCollector(
    private val fragment: KidMemoryInputDataConfirmationFragment
) : FlowCollector<@JvmSuppressWildcards LogoutUiState> {
    override suspend fun emit(value: LogoutUiState) {
        when (value) {
            is LogoutUiState.LogoutResult.Loading -> {
                // A one-item list makes the loading adapter show a single indicator row, and
                // submitting null clears it.
                fragment.loadingAdapter.submitList(listOf(Unit))
            }
            is LogoutUiState.NoLogout -> {
                fragment.loadingAdapter.submitList(null)
            }
            is LogoutUiState.LogoutResult.Success -> {
                fragment.apply {
                    loadingAdapter.submitList(null)
                    cancelWorkAndNavigate(KidMemoryPickupperInfoFragmentDirections.toLauncherActivity())
                }
            }
            is LogoutUiState.LogoutResult.Error -> {
                fragment.apply {
                    loadingAdapter.submitList(null)
                    showErrors(value.errorList)
                }
            }
        }
    }
}
