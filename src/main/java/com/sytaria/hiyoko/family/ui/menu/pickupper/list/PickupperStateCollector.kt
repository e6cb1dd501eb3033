/*
 * One FlowCollector serves three different flows, and collectKindNumber picks how each value is
 * applied to the fragment. Kind 0 passes errors to handleError with performLogout as the logout
 * callback. Kind 1 drives the progress bar and leaves for the launcher on logout success. Any
 * other kind submits the list to the adapter.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import android.view.View
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.vo.combook.Pickupper
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class PickupperStateCollector(
    private val fragment: PickupperListFragment,
    private val collectKindNumber: Int
) : FlowCollector<Any?> {
    // 0: error messages, 1: logout state, otherwise: pickupper list
    override suspend fun emit(value: Any?) {
        // Casts are unchecked against the flow's real type. A value that is not a List or a
        // LogoutUiState throws ClassCastException, and List element types are not checked at the
        // cast.
        when (collectKindNumber) {
            0 -> {
                with(
                    value as List<AppError>
                ) {
                    // binding must be non-null whenever emit runs, otherwise the !! throws.
                    fragment.handleError(
                        fragment.context,
                        fragment.binding!!.container,
                        this,
                        fragment.accountViewModel::performLogout,
                    )
                }
            }

            1 -> {
                // Every logout state except Loading hides the progress bar. Only Success also
                // cancels work and navigates to the launcher activity.
                when (value as LogoutUiState) {
                    is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    }

                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        fragment.cancelWorkAndNavigate(
                            LauncherNavigationFactory.toLauncherActivity()
                        )
                    }

                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                }
            }

            else -> fragment.pickupperAdapter.submitList(value as List<Pickupper>)
        }
    }
}
