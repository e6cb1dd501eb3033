/*
 * Applies one combined snapshot of calendar state, logout state and refreshing flag to the
 * calendar screen. A successful logout navigates to the launcher; loading in either state shows a
 * spinner, with the flag choosing the monthly-events one over the full-screen one; errors from
 * both states are shown, logout errors first.
 */
package com.sytaria.hiyoko.family.ui.calendar

import android.view.View

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * Updates the calendar screen for the combined calendar and logout states.
 * */
class UiStateCollector(
    private val fragment: CalendarFragment
) {

    suspend operator fun invoke(
        value: Triple<CommonUiState, LogoutUiState, Boolean>
    ) {
        val (commonUiState, logoutUiState, isRefreshing) = value
        if (logoutUiState is LogoutUiState.LogoutResult.Success) {
            fragment.navigateTo(
                directions = CalendarFragmentDirections.actionGlobalLauncherActivity()
            )
        }
        // Hides only the spinner that matches the current flag; the other one is left as it is.
        if (logoutUiState !is LogoutUiState.LogoutResult.Loading && commonUiState !is CommonUiState.Loading) {
            if (isRefreshing) {
                fragment.binding.pbMonthlyEvents.visibility = View.GONE
            } else {
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
        // While refreshing, the event list area is swapped for its spinner but the calendar stays;
        // otherwise the whole calendar group is hidden.
        if (logoutUiState is LogoutUiState.LogoutResult.Loading || commonUiState is CommonUiState.Loading) {
            if (isRefreshing) {
                fragment.binding.tvNoEvents.visibility = View.GONE
                fragment.binding.rvEventList.visibility = View.GONE
                fragment.binding.pbMonthlyEvents.visibility = View.VISIBLE
            } else {
                fragment.binding.groupCalendar.visibility = View.GONE
                fragment.binding.progressBar.visibility = View.VISIBLE
            }
            fragment.binding.tvError.visibility = View.GONE
        }
        if (logoutUiState is LogoutUiState.LogoutResult.Error) {
            fragment.showErrors(logoutUiState.errorList)
        }
        if (commonUiState is CommonUiState.Error) {
            fragment.showErrors(commonUiState.errorList)
        }
    }
}
